/*
 * Builds a WidgetUseCases for dependency injection by pulling one instance from each of seven
 * providers and passing them to the constructor in the same order. The factory holds only the
 * providers, so each get() call produces a new WidgetUseCases. Whether the inner use cases are
 * shared depends on what each provider returns.
 */
package app.widget.presenter;

import app.weather.environment.EnvironmentUseCase;
import app.weather.environment.HourlyWeatherMapper;
import app.weather.environment.WeatherCollectionLoader;
import app.wallpaper.usecase.TimeSettingsHolder;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import e.a.b.a.widgetconfig.WidgetConfigLoader;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() is declared to return Object and callers must cast
 * the result to WidgetUseCases.
 */
public final class WidgetUseCasesFactory implements Provider {
    public final Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider;
    public final Provider<WidgetConfigLoader> widgetConfigAndLocationUseCaseProvider;
    public final Provider<WeatherCollectionLoader> weatherCollectionUseCaseProvider;
    public final Provider<DisplayUnitsUseCase> weatherDisplayUnitsUseCaseProvider;
    public final Provider<EnvironmentUseCase> environmentUseCaseProvider;
    public final Provider<HourlyWeatherMapper> weatherSummaryUseCaseProvider;
    public final Provider<TimeSettingsHolder> timeZoneForClockUseCaseProvider;

    /**
     * The providers are stored without null checks; a null provider only fails when get() is first
     * called.
     */
    public WidgetUseCasesFactory(Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider, Provider<WidgetConfigLoader> widgetConfigAndLocationUseCaseProvider, Provider<WeatherCollectionLoader> weatherCollectionUseCaseProvider, Provider<DisplayUnitsUseCase> weatherDisplayUnitsUseCaseProvider, Provider<EnvironmentUseCase> environmentUseCaseProvider, Provider<HourlyWeatherMapper> weatherSummaryUseCaseProvider, Provider<TimeSettingsHolder> timeZoneForClockUseCaseProvider) {
        this.widgetConfigUseCaseProvider = widgetConfigUseCaseProvider;
        this.widgetConfigAndLocationUseCaseProvider = widgetConfigAndLocationUseCaseProvider;
        this.weatherCollectionUseCaseProvider = weatherCollectionUseCaseProvider;
        this.weatherDisplayUnitsUseCaseProvider = weatherDisplayUnitsUseCaseProvider;
        this.environmentUseCaseProvider = environmentUseCaseProvider;
        this.weatherSummaryUseCaseProvider = weatherSummaryUseCaseProvider;
        this.timeZoneForClockUseCaseProvider = timeZoneForClockUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each provider's get() is called exactly once per factory call, in constructor order.
        WidgetConfigUseCase widgetConfigUseCase = widgetConfigUseCaseProvider.get();
        WidgetConfigLoader widgetConfigAndLocationUseCase = widgetConfigAndLocationUseCaseProvider.get();
        WeatherCollectionLoader weatherCollectionUseCase = weatherCollectionUseCaseProvider.get();
        DisplayUnitsUseCase weatherDisplayUnitsUseCase = weatherDisplayUnitsUseCaseProvider.get();
        EnvironmentUseCase environmentUseCase = environmentUseCaseProvider.get();
        HourlyWeatherMapper weatherSummaryUseCase = weatherSummaryUseCaseProvider.get();
        TimeSettingsHolder timeZoneForClockUseCase = timeZoneForClockUseCaseProvider.get();
        // A provider that returned null makes the WidgetUseCases constructor throw, so nothing is
        // returned.
        return new WidgetUseCases(widgetConfigUseCase, widgetConfigAndLocationUseCase, weatherCollectionUseCase, weatherDisplayUnitsUseCase, environmentUseCase, weatherSummaryUseCase, timeZoneForClockUseCase);
    }
}
