/*
 * Provider that builds CurrentWeatherSummaryUseCase from three providers: the hourly mapper, the
 * collection use case and the time zone use case. Every get() calls each provider once, in that
 * order, and passes the results straight to the constructor, which throws if any of them is null.
 * No instance is kept, so each call returns a new use case.
 */
package app.weather.environment;

import app.weather.timezone.CurrentTimeZoneUseCase;
import javax.inject.Provider;

public final class CurrentWeatherSummaryUseCaseFactory implements Provider<CurrentWeatherSummaryUseCase> {
    public final Provider<HourlyWeatherMapper> weatherSummaryUseCaseProvider;
    public final Provider<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider;
    public final Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider;

    public CurrentWeatherSummaryUseCaseFactory(final Provider<HourlyWeatherMapper> weatherSummaryUseCaseProvider, final Provider<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider, final Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider) {
        this.weatherSummaryUseCaseProvider = weatherSummaryUseCaseProvider;
        this.currentWeatherCollectionUseCaseProvider = currentWeatherCollectionUseCaseProvider;
        this.currentTimeZoneUseCaseProvider = currentTimeZoneUseCaseProvider;
    }

    @Override
    public CurrentWeatherSummaryUseCase get() {
        return new CurrentWeatherSummaryUseCase(weatherSummaryUseCaseProvider.get(), currentWeatherCollectionUseCaseProvider.get(), currentTimeZoneUseCaseProvider.get());
    }
}
