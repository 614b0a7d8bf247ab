/*
 * Builds the forecast widget state from three asynchronous inputs: the current environment time
 * point, a list of weather summaries chosen by the config's forecast type, and a clock time zone
 * id derived from a stored preference. Single.zip waits for all three and hands them to one
 * function. That function formats the current icon, location name and description, turns up to
 * three summaries into rows, and applies the config colours. If any input fails, the resulting
 * Single fails and no Widget2Vo is produced.
 */
package app.widget2;

import app.navigation.Navigator;
import app.scene.model.WidgetConfig;
import app.detail.CollectionUtils;
import app.format.DateTimeFormatter;
import app.format.WeatherIconTypeMapper;
import app.format.ResourcesHolder;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.WeatherDisplayUnits;
import app.wallpaper.usecase.SystemTimeZoneId;
import app.wallpaper.usecase.TimeSettingsHolder;
import app.widget.presenter.WidgetPresenter;
import app.widget.presenter.WidgetUseCases;

import app.support.text.builder.StringBuilderHelper;

import weather.model.EnvironmentTimePoint;
import weather.model.Location2;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherIcon;
import weather.model.WeatherSummary;
import weather.model.WeatherTimePoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Widget2Presenter extends WidgetPresenter<Widget2Vo> {
    public final WidgetUseCases useCases;
    public final Widget2Formatter widget2Formatter;

    public Widget2Presenter(WidgetUseCases useCases, Scheduler mainScheduler, Widget2Formatter widget2Formatter, Navigator navigator) {
        super(useCases, mainScheduler, navigator);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(widget2Formatter, "widget2Formatter");
        Intrinsics.checkNotNullParameter(navigator, "router");
        this.useCases = useCases;
        this.widget2Formatter = widget2Formatter;
    }

    @Override
    public Single<Widget2Vo> buildWidgetState(WidgetConfig widgetConfig, Location2 location, WeatherCollection weatherCollection, WeatherDisplayUnits weatherDisplayUnits) {
        // Declared before the null checks because the forecast-type branch below assigns it.
        Single summaries;
        Intrinsics.checkNotNullParameter(widgetConfig, "config");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(weatherCollection, "collection");
        Intrinsics.checkNotNullParameter(weatherDisplayUnits, "units");
        Single observeEnvironment = this.useCases.observeEnvironment(location, weatherCollection);
        TimeZone timeZone = weatherDisplayUnits.timeZone;
        // The enum ordinal picks the summary source. Ordinals 0 and 1 both observe summaries in
        // the display time zone and differ only in the boolean passed to observeSummaries. Ordinal
        // 2 skips the lookup with a Single that emits an empty list at once.
        int ordinal = widgetConfig.forecastType.ordinal();
        if (ordinal == 0) {
            summaries = this.useCases.observeSummaries(weatherCollection, timeZone, false);
        } else if (ordinal == 1) {
            summaries = this.useCases.observeSummaries(weatherCollection, timeZone, true);
        } else if (ordinal == 2) {
            summaries = new io.reactivex.internal.operators.single.SingleJust<>(kotlin.collections.EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(summaries, "Single.just(emptyList())");
        } else {
            // Any other ordinal throws before a Single is built, so a forecast type added to the
            // enum needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        WidgetUseCases widgetUseCases = this.useCases;
        TimeZone clockTimeZone = weatherDisplayUnits.timeZone;
        Objects.requireNonNull(widgetUseCases);
        Intrinsics.checkNotNullParameter(clockTimeZone, "timeZone");
        // The clock zone comes from the use cases' TimeSettingsHolder. The first value of its
        // preference stream is mapped through SystemTimeZoneId together with the display time
        // zone, yielding the String id that the zip function casts.
        TimeSettingsHolder timeSettings = widgetUseCases.timeZoneForClockUseCase;
        Objects.requireNonNull(timeSettings);
        Intrinsics.checkNotNullParameter(clockTimeZone, "timeZone");
        // firstOrError makes this Single fail if the preference stream completes without emitting,
        // which in turn fails the whole zip.
        Single clockTimeZoneId = timeSettings.preferencesDataStore.observeCacheEnabled().firstOrError().map(new SystemTimeZoneId<>(timeSettings, clockTimeZone));
        Intrinsics.checkNotNullExpressionValue(clockTimeZoneId, "preferencesDataStore.isU…      }\n                }");
        // The source order fixes the parameter order of apply: environment, summaries, then clock
        // id. Swapping the sources would break the casts below.
        Single widgetState = Single.zip(observeEnvironment, summaries, clockTimeZoneId, new Function3() {
            @Override
            public final Object apply(Object environmentValue, Object summaryValue, Object clockValue) {
                String clockTimezoneId = (String) clockValue;
                List summaryList = (List) summaryValue;
                EnvironmentTimePoint environment = (EnvironmentTimePoint) environmentValue;
                Widget2Formatter formatter = Widget2Presenter.this.widget2Formatter;
                Objects.requireNonNull(formatter);
                Intrinsics.checkNotNullParameter(environment, "environment");
                Intrinsics.checkNotNullParameter(summaryList, "summary");
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(widgetConfig, "config");
                Intrinsics.checkNotNullParameter(weatherDisplayUnits, "units");
                Intrinsics.checkNotNullParameter(clockTimezoneId, "clockTimezoneId");
                WeatherIconTypeMapper imageTypeMapper = formatter.weatherImageTypeFormatter;
                WeatherTimePoint weatherPoint = environment.weather;
                Weather weather = null;
                // When there is no current weather point, the icon mapper gets null weather but
                // still receives whether the sun is above the horizon.
                WeatherIcon imageType = imageTypeMapper.mapIconType(weatherPoint != null ? weatherPoint.weather : null, environment.sunState.isAboveHorizon());
                String locationName = location.name;
                // environment.weather is read again to take the Weather for the description;
                // weather stays null when there is no current point.
                WeatherTimePoint currentPoint = environment.weather;
                if (currentPoint != null) {
                    weather = currentPoint.weather;
                }
                TemperatureUnit temperatureUnit = weatherDisplayUnits.units.temperatureUnit;
                // Without current weather the description is empty. Otherwise it is the described
                // weather, a comma and a space, then the degree-formatted temperature: if
                // describeWeather gave "Cloudy" and the temperature gave "12°", the text is
                // "Cloudy, 12°".
                String descriptionText = weather == null ? "" : StringBuilderHelper.concat(formatter.descriptionFormatter.describeWeather(weather), ", ", formatter.temperatureFormatter.formatWithDegree(weather.temperature, temperatureUnit));
                // Only the first three summaries become rows. A shorter list yields fewer rows,
                // and the empty list from ordinal 2 yields none.
                Iterable firstSummaries = kotlin.collections.CollectionsKt.take(summaryList, 3);
                ArrayList<Widget2Vo.Summary> summaryVos = new ArrayList<>(CollectionUtils.sizeOrDefault(firstSummaries, 10));
                for (WeatherSummary summary : (Iterable<WeatherSummary>) firstSummaries) {
                    // Both temperatures use the display unit, so the check below compares
                    // formatted text. Two different raw values that produce identical strings also
                    // hide the minimum.
                    String maxTemperature = formatter.temperatureFormatter.formatWithDegree(summary.maxTemperature, weatherDisplayUnits.units.temperatureUnit);
                    String minTemperature = formatter.temperatureFormatter.formatWithDegree(summary.minTemperature, weatherDisplayUnits.units.temperatureUnit);
                    // the minimum is only shown when it differs from the maximum
                    String shownMinTemperature = !Intrinsics.areEqual(maxTemperature, minTemperature) ? minTemperature : "";
                    WeatherSummary.DayPart type = summary.type;
                    String timeText;
                    // Whole-day summaries are labelled with the short weekday of summary.time in
                    // the display time zone; every other day part gets a label loaded from
                    // resources.
                    if (type == WeatherSummary.DayPart.ALL_DAY) {
                        DateTimeFormatter timeFormatter = formatter.timeFormatter;
                        timeText = timeFormatter.formatTime(summary.time, weatherDisplayUnits.timeZone, timeFormatter.weekdayShortFormat);
                    } else {
                        ResourcesHolder summaryTimeFormatter = formatter.weatherSummaryTimeFormatter;
                        Objects.requireNonNull(summaryTimeFormatter);
                        Intrinsics.checkNotNullExpressionValue(type, "type");
                        // This mapping relies on the declaration order of WeatherSummary.DayPart, so
                        // reordering its constants changes the label. Ordinal 0 throws.
                        int typeOrdinal = type.ordinal();
                        if (typeOrdinal == 0) {
                            throw new IllegalArgumentException("type is ALL_DAY");
                        } else if (typeOrdinal == 1) {
                            timeText = summaryTimeFormatter.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.morning);
                        } else if (typeOrdinal == 2) {
                            timeText = summaryTimeFormatter.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.day);
                        } else if (typeOrdinal == 3) {
                            timeText = summaryTimeFormatter.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.evening);
                        } else if (typeOrdinal == 4) {
                            timeText = summaryTimeFormatter.resourcesDataStore.loadString(com.velvazo.livewallpapers.road.R.string.night);
                        } else {
                            // An ordinal above 4 throws inside the zip function, which fails the
                            // whole widget state.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // capitalize upper-cases only the first character, so a label such as
                    // "morning" would become "Morning". The row also carries the summary icon,
                    // both temperature strings and the raw time.
                    summaryVos.add(new Widget2Vo.Summary(StringsKt.capitalize(timeText), formatter.weatherImageTypeFormatter.mapSummaryIconType(summary), maxTemperature, shownMinTemperature, summary.time));
                }
                // Same defaults as Widget1Presenter: 505487649 when no background is set and -1
                // when no font colour is set.
                Integer backgroundColor = widgetConfig.backgroundColor;
                int background = backgroundColor != null ? backgroundColor.intValue() : 505487649;
                Integer fontColor = widgetConfig.fontColor;
                int font = fontColor != null ? fontColor.intValue() : -1;
                // The clock id from the preference lookup is stored as is, while the summary
                // labels were formatted with the display time zone.
                return new Widget2Vo(clockTimezoneId, locationName, imageType, descriptionText, summaryVos, background, font);
            }
        });
        Intrinsics.checkNotNullExpressionValue(widgetState, "Single.zip(\n            …ction(t1, t2, t3) }\n    )");
        return widgetState;
    }
}
