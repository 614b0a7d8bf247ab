/*
 * Turns each pair of an optional environment time point and display units into a
 * DetailEnvironmentPointVo and pushes it to WeatherView.setCurrentEnvironment. Formatters reached
 * through DetailPresenter.detailEnvironmentPointFormatter build five parts in order: the
 * temperature block, the time block, the weather-details block, the sun-and-moon block and the
 * source block. The details and source blocks are null when the point carries no weather. An empty
 * Optional sends nothing, so the view keeps what it last showed.
 */
package app.detail;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherSourceNamer;
import app.geometry.Percent;
import com.annimon.stream.Optional;
import app.rx.extensions.ExtensionsKt;
import app.scene.detailtime.DetailTimeFormatter;
import app.scene.detailtime.DetailTimeVo;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependencies;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceVo;
import app.scene.sunmoon.SunMoonFormatter;
import app.scene.sunmoon.SunMoonVo;
import app.support.text.builder.StringBuilderHelper;
import app.weather.detail.details.WeatherDetailsFormatter;
import app.weather.detail.details.WeatherDetailsVo;
import app.weather.detail.point.DetailEnvironmentPointVo;
import app.weather.detail.point.DetailPointFormatter;
import app.weather.detail.point.WeatherSourceVo;
import weather.model.DayMillis;
import weather.model.EnvironmentTimePoint;
import weather.model.MoonInfo;
import weather.model.Weather;
import weather.model.WeatherIcon;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import app.weather.model.sun.SunState;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.Units;
import app.weather.model.units.WeatherDisplayUnits;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.velvazo.livewallpapers.road.R;

/**
 * Value handler created by ResultSubscriber for the environment stream; it keeps the subscriber
 * only to reach its presenter.
 */
public final class DetailViewModelBuilder extends Lambda<Unit> implements
        Function1<Pair<? extends Optional<EnvironmentTimePoint>, ? extends WeatherDisplayUnits>, Unit> {

    public final ResultSubscriber subscriber;

    public DetailViewModelBuilder(ResultSubscriber resultSubscriberKt) {
        super(1);
        this.subscriber = resultSubscriberKt;
    }

    @Override
    public Unit invoke(Pair<? extends Optional<EnvironmentTimePoint>, ? extends WeatherDisplayUnits> pair) {
        Pair<? extends Optional<EnvironmentTimePoint>, ? extends WeatherDisplayUnits> pair2 = pair;
        Optional optionalValue = (Optional) pair2.getFirst();
        WeatherDisplayUnits weatherDisplayUnits = (WeatherDisplayUnits) pair2.getSecond();
        // unwrapOrNull turns an empty Optional into null, and the null check below then skips the
        // whole build.
        EnvironmentTimePoint environmentTimePoint = (EnvironmentTimePoint)
                ExtensionsKt.unwrapOrNull(optionalValue);
        EnvironmentTimePoint environmentTimePoint2 = environmentTimePoint;
        if (environmentTimePoint2 != null) {
            DetailPointFormatter detailPointFormatter = subscriber.presenter.detailEnvironmentPointFormatter;
            Objects.requireNonNull(detailPointFormatter);
            Intrinsics.checkNotNullParameter(environmentTimePoint2, "environment");
            Intrinsics.checkNotNullParameter(weatherDisplayUnits, "displayUnits");
            // The sun above the horizon means daytime imagery
            boolean isDay = environmentTimePoint2.sunState.horizonAngle >= 0.0f;
            WeatherTimePoint weatherTimePoint = environmentTimePoint2.weather;
            // weather is null both when the point has no WeatherTimePoint and when that point has
            // no Weather, and both cases take the same placeholder paths below.
            Weather weather = (weatherTimePoint != null) ? weatherTimePoint.weather : null;
            EmptySpaceDependencies emptySpaceDependencies = detailPointFormatter.emptySpaceFormatter;
            TemperatureUnit temperatureUnit = weatherDisplayUnits.units.temperatureUnit;
            Objects.requireNonNull(emptySpaceDependencies);
            Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
            EmptySpaceVo emptySpaceVo;
            // With no weather, temperature and feels-like become empty strings and the icon
            // becomes WeatherIcon.EMPTY; describeWeather gets null and supplies whatever text it
            // uses for that case.
            if (weather == null) {
                emptySpaceVo = new EmptySpaceVo("", "", WeatherIcon.EMPTY,
                        emptySpaceDependencies.weatherDescriptionFormatter.describeWeather(null));
            } else {
                String feelsLike;
                // Feels-like text is the feels_like string, a space and the formatted temperature.
                // It is built only when the value exists; otherwise an empty string goes into the
                // VO.
                if (weather.temperatureFeelsLike != null) {
                    TemperatureFormatter temperatureFormatter = emptySpaceDependencies.temperatureFormatter;
                    Objects.requireNonNull(temperatureFormatter);
                    Intrinsics.checkNotNullParameter(temperatureUnit, "unit");
                    feelsLike = temperatureFormatter.resourcesDataStore.loadString(R.string.feels_like) + " "
                            + temperatureFormatter.formatWithDegree(weather.temperatureFeelsLike, temperatureUnit);
                } else {
                    feelsLike = null;
                }
                // The icon type depends on both the weather and isDay, so the same weather can map
                // to a different image by day and by night.
                emptySpaceVo = new EmptySpaceVo(
                        emptySpaceDependencies.temperatureFormatter.formatWithDegree(weather.temperature, temperatureUnit),
                        feelsLike == null ? "" : feelsLike,
                        emptySpaceDependencies.weatherImageTypeFormatter.mapIconType(weather, isDay),
                        emptySpaceDependencies.weatherDescriptionFormatter.describeWeather(weather));
            }
            DetailTimeFormatter detailTimeFormatter = detailPointFormatter.detailTimeFormatter;
            long time = environmentTimePoint2.time;
            TimeZone timeZone = weatherDisplayUnits.timeZone;
            boolean is24HourFormat = weatherDisplayUnits.clock24Format;
            Objects.requireNonNull(detailTimeFormatter);
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            DateTimeFormatter dateTimeFormatter = detailTimeFormatter.timeFormatter;
            // The clock24Format setting picks timeFormat24 or timeFormat12 for the main time; the
            // sunrise and sunset times below follow the same choice.
            String formatTime = dateTimeFormatter.formatTime(time, timeZone, is24HourFormat ? dateTimeFormatter.timeFormat24 : dateTimeFormatter.timeFormat12);
            // The am/pm marker is built only in 12-hour mode and lower-cased; in 24-hour mode it
            // is an empty string.
            String amPm = is24HourFormat ?
                    "" :
                    detailTimeFormatter.timeFormatter.formatTime(time, timeZone, detailTimeFormatter.timeFormatter.amPmFormat).toLowerCase();
            // Day-month and full weekday text get their first letter upper-cased with
            // StringsKt.capitalize.
            String dayMonth = StringsKt.capitalize(
                    detailTimeFormatter.timeFormatter.formatTime(time, timeZone, detailTimeFormatter.timeFormatter.dayMonthFormat));
            String weekday = StringsKt.capitalize(
                    detailTimeFormatter.timeFormatter.formatTime(time, timeZone, detailTimeFormatter.timeFormatter.weekdayFullFormat));
            DetailTimeVo detailTimeVo = new DetailTimeVo(formatTime, amPm, dayMonth, weekday);

            WeatherTimePoint weatherTimePoint2 = environmentTimePoint2.weather;
            WeatherDetailsVo weatherDetailsVo = null;
            if (weatherTimePoint2 != null) {
                Weather weather2 = weatherTimePoint2.weather;
                if (weather2 != null) {
                    WeatherDetailsFormatter weatherDetailsFormatter = detailPointFormatter.weatherDetailsFormatter;
                    Units units = weatherDisplayUnits.units;
                    Objects.requireNonNull(weatherDetailsFormatter);
                    Intrinsics.checkNotNullParameter(weather2, "weather");
                    Intrinsics.checkNotNullParameter(units, "units");
                    Percent percent = weather2.humidity;
                    // A missing humidity shows "?", whereas a missing precipitation probability
                    // further down shows an empty string.
                    String string = percent == null ? null : ExtensionsKt.toPercentString(percent);
                    if (string == null) {
                        string = "?";
                    }
                    String windText = weatherDetailsFormatter.windFormatter.formatSpeed(weather2.wind.speedMs, units.speedUnit);
                    String windDirection = weatherDetailsFormatter.windFormatter.formatDirection(weather2.wind.direction.value);
                    float f = weather2.pressure;
                    String charSequence;
                    // Branches on the ordinal of the pressure unit, so the labels depend on enum
                    // declaration order: 0 hPa, 1 mmHg, 2 inHg, 3 mb. Reordering the enum silently
                    // swaps labels, and an ordinal outside 0 to 3 throws
                    // NoWhenBranchMatchedException.
                    switch (units.pressureUnit.ordinal()) {
                    case 0: {
                        // The hPa and mb branches both print the stored value unchanged, so that
                        // value is treated as hPa here.
                        StringBuilder builder = new StringBuilder().append(CollectionUtils.round(f)).append(' ');
                        charSequence = StringBuilderHelper.appendResourceString(
                                weatherDetailsFormatter.resourcesDataStore, R.string.hPa, builder);
                        break;
                    }
                    case 1: {
                        // Example: 1013 × 0.75006 = 759.8, which CollectionUtils.round turns into
                        // the whole number shown before the mmHg label, 760 if it rounds to
                        // nearest.
                        StringBuilder builder = new StringBuilder().append(CollectionUtils.round(f * 0.75006f)).append(' ');
                        charSequence = StringBuilderHelper.appendResourceString(
                                weatherDetailsFormatter.resourcesDataStore, R.string.mmHg, builder);
                        break;
                    }
                    case 2: {
                        // Multiplying by 10, rounding and then dividing by the float 10.0f keeps
                        // one decimal. For example, 1013 × 0.02953 = 29.91, times 10 is 299.1,
                        // which rounds to 299, and 299 / 10.0 gives 29.9 inHg.
                        StringBuilder builder = new StringBuilder()
                                .append(CollectionUtils.round(f * 0.02953f * 10.0f) / 10.0f).append(' ');
                        charSequence = StringBuilderHelper.appendResourceString(
                                weatherDetailsFormatter.resourcesDataStore, R.string.inHg, builder);
                        break;
                    }
                    case 3: {
                        StringBuilder builder = new StringBuilder().append(CollectionUtils.round(f)).append(' ');
                        charSequence = StringBuilderHelper.appendResourceString(
                                weatherDetailsFormatter.resourcesDataStore, R.string.mb, builder);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                    }
                    Percent percent2 = weather2.precipitation.probability;
                    String string2 = percent2 == null ? null : ExtensionsKt.toPercentString(percent2);
                    if (string2 == null) {
                        string2 = "";
                    }
                    // Fog and cloudiness are passed to toPercentString directly, without the null
                    // fallback applied to humidity and precipitation.
                    weatherDetailsVo = new WeatherDetailsVo(windText, windDirection, charSequence, string, string2,
                            ExtensionsKt.toPercentString(weather2.fog),
                            ExtensionsKt.toPercentString(weather2.cloudiness));
                }
            }
            SunMoonFormatter sunMoonFormatter = detailPointFormatter.sunMoonFormatter;
            SunState sunState = environmentTimePoint2.sunState;
            MoonInfo moonInfo = environmentTimePoint2.moonInfo;
            Objects.requireNonNull(sunMoonFormatter);
            Intrinsics.checkNotNullParameter(sunState, "sunState");
            Intrinsics.checkNotNullParameter(moonInfo, "moonInfo");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");

            DayMillis dayMillis = sunState.sunrise;
            // A missing sunrise or sunset time shows "-" instead of a formatted time.
            String formatTime3 = dayMillis == null ? "-" : sunMoonFormatter.timeFormatter.formatTime(dayMillis.value, timeZone, is24HourFormat ?
                            sunMoonFormatter.timeFormatter.timeFormat24 :
                            sunMoonFormatter.timeFormatter.timeFormat12);
            DayMillis dayMillis2 = sunState.sunset;
            String formatTime4 = dayMillis2 == null ? "-" : sunMoonFormatter.timeFormatter.formatTime(dayMillis2.value, timeZone, is24HourFormat ?
                            sunMoonFormatter.timeFormatter.timeFormat24 :
                            sunMoonFormatter.timeFormatter.timeFormat12);
            // The sun's horizon angle is rounded and given a degree sign, so 12.0 becomes "12°".
            String str = CollectionUtils.round(sunState.horizonAngle) + "\u00b0";
            // Worked values: phase 0.25 gives 0.25 × 2 = 0.5, phase 0.75 gives (1 − 0.75) × 2 =
            // 0.5, phase 0.5 gives 1.0, and phases 0 and 1 both give 0.
            float floatValue = moonInfo.moonPhase.value;
            // Illumination grows up to the half phase and shrinks after it
            String percentString = floatValue <= 0.5f ?
                    ExtensionsKt.toPercentString(floatValue * 2) :
                    ExtensionsKt.toPercentString((1 - floatValue) * 2);
            // The argument order is angle, sunrise, sunset, then illumination.
            SunMoonVo sunMoonVo = new SunMoonVo(str, formatTime3, formatTime4, percentString);

            WeatherSourceVo weatherSourceVo = null;
            if (weather != null) {
                WeatherSource weatherSource = weather.source;
                String sourceName = detailPointFormatter.weatherSourceFormatter.getSourceName(weatherSource);
                // The shown text is the weather_provided string, a space and the source name.
                String providedText = detailPointFormatter.resourcesDataStore.loadString(R.string.weather_provided) + " " + sourceName;
                WeatherSourceNamer weatherSourceNamer = detailPointFormatter.weatherSourceFormatter;
                Objects.requireNonNull(weatherSourceNamer);
                Intrinsics.checkNotNullParameter(weatherSource, "source");
                String sourceLink;
                // Branches on the source's ordinal, so the links depend on enum declaration order.
                // Case 2 has no link resource, and its null becomes an empty string below.
                switch (weatherSource.ordinal()) {
                case 0:
                    sourceLink = weatherSourceNamer.resourcesDataStore.loadString(R.string.metar_link);
                    break;
                case 1:
                    sourceLink = weatherSourceNamer.resourcesDataStore.loadString(R.string.met_norway_link);
                    break;
                case 2:
                    sourceLink = null;
                    break;
                case 3:
                    sourceLink = weatherSourceNamer.resourcesDataStore.loadString(R.string.dark_sky_link);
                    break;
                case 4:
                    sourceLink = weatherSourceNamer.resourcesDataStore.loadString(R.string.open_weather_map_link);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
                }
                if (sourceLink == null) {
                    sourceLink = "";
                }
                weatherSourceVo = new WeatherSourceVo(providedText, sourceLink);
            }
            // The block order here must match DetailEnvironmentPointVo's constructor;
            // weatherDetailsVo and weatherSourceVo may be null.
            DetailEnvironmentPointVo detailEnvironmentPointVo = new DetailEnvironmentPointVo(
                    emptySpaceVo, detailTimeVo, weatherDetailsVo, sunMoonVo, weatherSourceVo);
            ((WeatherView) subscriber.presenter.getViewState()).setCurrentEnvironment(detailEnvironmentPointVo);
        }
        // Unit is returned whether or not a VO was sent to the view.
        return Unit.INSTANCE;
    }
}
