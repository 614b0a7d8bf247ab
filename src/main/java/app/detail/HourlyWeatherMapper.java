/*
 * Turns a pair of environment time points and display units into hourly forecast items and pushes
 * them to the WeatherView of the holder's presenter. The presenter's hourly formatter supplies the
 * now label, clock formatting, icon type and degree text. The first point in the list is labeled
 * now; each later point is labeled with its weather time in the units' time zone, in 12- or
 * 24-hour form. Points without weather data are dropped, and an empty input still sends an empty
 * list to the view.
 */
package app.detail;

import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoVo;
import app.format.DateTimeFormatter;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.WeatherDisplayUnits;
import com.velvazo.livewallpapers.road.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.EnvironmentTimePoint;
import weather.model.WeatherTimePoint;

public final class HourlyWeatherMapper extends Lambda implements Function1 {
    public final ScenesResultHandler2 holder;

    public HourlyWeatherMapper(ScenesResultHandler2 scenesResultHandler2) {
        super(1);
        this.holder = scenesResultHandler2;
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        List list = (List) pair.getFirst();
        WeatherDisplayUnits weatherDisplayUnits = (WeatherDisplayUnits) pair.getSecond();
        HourlyInfoDependencies hourlyInfoFormatter = this.holder.presenter.hourlyInfoFormatter;
        // Fails before any point is read if the presenter has no hourly formatter.
        Objects.requireNonNull(hourlyInfoFormatter);
        Intrinsics.checkParameterIsNotNull(list, "points");
        Intrinsics.checkParameterIsNotNull(weatherDisplayUnits, "displayUnits");
        List hourlyWeatherVoList;
        // An empty list of points produces Kotlin's shared empty list rather than skipping the
        // view update.
        if (list.isEmpty()) {
            hourlyWeatherVoList = EmptyList.INSTANCE;
        } else {
            // Offsets of every hour are measured from the first point
            long firstTime = ((EnvironmentTimePoint) CollectionsKt.first(list)).time;
            ArrayList result = new ArrayList<>();
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                HourlyInfoVo hourlyInfoVo = null;
                // Overflow guard for the position counter, as in Kotlin's indexed iteration; it
                // can only fire after Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                EnvironmentTimePoint environment = (EnvironmentTimePoint) item;
                boolean isNow;
                // Now is decided by input position, not output position: if the first point has no
                // weather it is dropped and no item is marked now.
                if (index == 0) {
                    isNow = true;
                } else {
                    isNow = false;
                }
                TemperatureUnit temperatureUnit = weatherDisplayUnits.units.temperatureUnit;
                TimeZone timeZone = weatherDisplayUnits.timeZone;
                boolean use24Hour = weatherDisplayUnits.clock24Format;
                Intrinsics.checkParameterIsNotNull(environment, "environment");
                Intrinsics.checkParameterIsNotNull(temperatureUnit, "temperatureUnit");
                Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
                WeatherTimePoint weather = environment.weather;
                // Points whose weather is null produce no item, but index still advances.
                if (weather != null) {
                    String timeText;
                    if (isNow) {
                        timeText = hourlyInfoFormatter.resourcesDataStore.loadString(R.string.now);
                    } else {
                        DateTimeFormatter dateTimeFormatter = hourlyInfoFormatter.timeFormatter;
                        timeText = dateTimeFormatter.formatTime(weather.time, timeZone, use24Hour ? dateTimeFormatter.timeFormat24 : dateTimeFormatter.timeFormat12);
                    }
                    // The flag for mapIconType is true when the sun's horizonAngle is 0.0f or
                    // above and false at -0.5f. The offset uses the first point's environment
                    // time: with firstTime 1000 and weather.time 4600 it is 3600.
                    hourlyInfoVo = new HourlyInfoVo(timeText, hourlyInfoFormatter.weatherImageTypeFormatter.mapIconType(weather.weather, environment.sunState.horizonAngle >= 0.0f), hourlyInfoFormatter.temperatureFormatter.formatWithDegree(weather.weather.temperature, temperatureUnit), weather.time - firstTime, isNow);
                }
                if (hourlyInfoVo != null) {
                    result.add(hourlyInfoVo);
                }
                index = nextIndex;
            }
            hourlyWeatherVoList = result;
        }
        ((WeatherView) this.holder.presenter.getViewState()).setHourlyWeather(hourlyWeatherVoList);
        return Unit.INSTANCE;
    }
}
