/*
 * Bundles the widget's use cases and adds two helpers on top of them. WidgetPresenter reads the
 * config-and-location, weather-collection and display-units fields directly to build each widget's
 * chain. observeEnvironment and observeSummaries forward to the environment and hourly-weather use
 * cases.
 */
package app.widget.presenter;

import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.HourlyWeatherMapper;
import app.weather.environment.WeatherCollectionLoader;
import app.wallpaper.usecase.TimeSettingsHolder;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import weather.model.EnvironmentTimePoint;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSummary;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public final class WidgetUseCases {
    public final WidgetConfigUseCase widgetConfigUseCase;
    /**
     * Read by WidgetPresenter.updateWidgets, which takes the first config and location it emits
     * for a widget id string.
     */
    public final WidgetConfigLoader widgetConfigAndLocationUseCase;
    /**
     * WidgetPresenter loads the weather collection for each widget's location through this loader.
     */
    public final WeatherCollectionLoader weatherCollectionUseCase;
    /**
     * WidgetPresenter takes the first display units this emits for the location.
     */
    public final DisplayUnitsUseCase weatherDisplayUnitsUseCase;
    /**
     * Used by observeEnvironment, which also reads its timeDataStore for the current time.
     */
    public final EnvironmentUseCase environmentUseCase;
    /**
     * Used by observeSummaries.
     */
    public final HourlyWeatherMapper weatherSummaryUseCase;
    public final TimeSettingsHolder timeZoneForClockUseCase;

    /**
     * Every dependency is checked for null here, so each field is non-null afterwards.
     */
    public WidgetUseCases(WidgetConfigUseCase widgetConfigUseCase, WidgetConfigLoader getWidgetConfigAndLocationUseCase, WeatherCollectionLoader getWeatherCollectionUseCase, DisplayUnitsUseCase getWeatherDisplayUnitsUseCase, EnvironmentUseCase getEnvironmentUseCase, HourlyWeatherMapper getWeatherSummaryUseCase, TimeSettingsHolder getTimeZoneForClockUseCase) {
        Intrinsics.checkNotNullParameter(widgetConfigUseCase, "widgetConfigUseCase");
        Intrinsics.checkNotNullParameter(getWidgetConfigAndLocationUseCase, "getWidgetConfigAndLocationUseCase");
        Intrinsics.checkNotNullParameter(getWeatherCollectionUseCase, "getWeatherCollectionUseCase");
        Intrinsics.checkNotNullParameter(getWeatherDisplayUnitsUseCase, "getWeatherDisplayUnitsUseCase");
        Intrinsics.checkNotNullParameter(getEnvironmentUseCase, "getEnvironmentUseCase");
        Intrinsics.checkNotNullParameter(getWeatherSummaryUseCase, "getWeatherSummaryUseCase");
        Intrinsics.checkNotNullParameter(getTimeZoneForClockUseCase, "getTimeZoneForClockUseCase");
        this.widgetConfigUseCase = widgetConfigUseCase;
        this.widgetConfigAndLocationUseCase = getWidgetConfigAndLocationUseCase;
        this.weatherCollectionUseCase = getWeatherCollectionUseCase;
        this.weatherDisplayUnitsUseCase = getWeatherDisplayUnitsUseCase;
        this.environmentUseCase = getEnvironmentUseCase;
        this.weatherSummaryUseCase = getWeatherSummaryUseCase;
        this.timeZoneForClockUseCase = getTimeZoneForClockUseCase;
    }

    public final Single<EnvironmentTimePoint> observeEnvironment(Location2 location, WeatherCollection weatherCollection) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(weatherCollection, "weatherCollection");
        EnvironmentUseCase useCase = environmentUseCase;
        Objects.requireNonNull(useCase);
        Intrinsics.checkNotNullParameter(location, "location");
        // getCurrentTime() runs when this method is called, not when the Single is subscribed, so
        // a Single held for later still carries the time of this call.
        return useCase.loadEnvironment(useCase.timeDataStore.getCurrentTime(), location, weatherCollection);
    }

    public final Single<List<WeatherSummary>> observeSummaries(WeatherCollection weatherCollection, TimeZone timeZone, boolean clock24Format) {
        Intrinsics.checkNotNullParameter(weatherCollection, "weatherCollection");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // timeZone and clock24Format are passed through unchanged; this class does no formatting
        // of its own.
        return weatherSummaryUseCase.buildHourlyWeather(weatherCollection, timeZone, clock24Format);
    }
}
