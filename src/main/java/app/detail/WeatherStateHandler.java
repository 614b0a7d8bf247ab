package app.detail;

import app.format.DateTimeFormatter;
import app.weather.detail.point.DetailTimeHolder;
import weather.model.WeatherCollection;
import app.weather.model.units.WeatherDisplayUnits;
import com.velvazo.livewallpapers.road.R;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows when the weather collection was updated, using the time zone and 12- or 24-hour format
 * from the display units.
 */
public final class WeatherStateHandler extends Lambda<Unit> implements Function1<Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits>, Unit> {

    public final WeatherStateSetup setup;

    public WeatherStateHandler(WeatherStateSetup weatherStateSetup) {
        super(1);
        this.setup = weatherStateSetup;
    }

    @Override
    public Unit invoke(Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits> pair) {
        com.annimon.stream.Optional<WeatherCollection> weatherCollection = pair.getFirst();
        WeatherDisplayUnits displayUnits = pair.getSecond();
        // When b() is false, nothing is shown here. f() is read and cast only after this check
        // passes.
        if (weatherCollection.isPresent()) {
            WeatherView viewState = (WeatherView) this.setup.presenter.getViewState();
            DetailTimeHolder timeHolder = this.setup.presenter.updateTimeFormatter;
            long time = ((WeatherCollection) weatherCollection.get()).time;
            TimeZone timeZone = displayUnits.timeZone;
            boolean is24HourFormat = displayUnits.is24HourFormat;
            Objects.requireNonNull(timeHolder);
            Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
            String formattedTime;
            // less than one day away: time only, otherwise with the date
            if (Math.abs(time - System.currentTimeMillis()) < 86400000L) {
                DateTimeFormatter formatter = timeHolder.dateTimeFormatter;
                formattedTime = formatter.format(time, timeZone, is24HourFormat ? formatter.timeFormat24 : formatter.timeFormat12);
            } else {
                DateTimeFormatter formatter = timeHolder.dateTimeFormatter;
                formattedTime = formatter.format(time, timeZone, is24HourFormat ? formatter.dateTimeFormat24 : formatter.dateTimeFormat12);
            }
            viewState.showUpdatedTime(timeHolder.resources.getString(R.string.updated) + " " + formattedTime);
        }
        return Unit.INSTANCE;
    }
}
