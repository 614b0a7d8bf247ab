/*
 * Provider that builds a new LwpUseCases on every get() call, taking one instance from each of its
 * eleven stored providers. It keeps providers rather than values, so each dependency is resolved
 * only when get() runs, and any scoping is decided by those providers. Because the Provider type
 * is raw, callers receive Object and must cast the result.
 */
package app.detail;

import app.location.update.GetLocationInfoUseCase;
import app.weather.environment.CurrentWeatherCollectionDependencies;
import app.weather.environment.CurrentWeatherCollectionUseCase;
import app.weather.environment.CurrentWeatherSummaryUseCase;
import app.weather.environment.WeatherUseCaseHolder;
import app.weather.timezone.LwpTimeProvider;
import app.weather.wallpaper.presentation.DisplayUnitsUseCase;
import app.weather.wallpaper.presentation.LwpEnvironmentCacheUseCase;
import app.wallpaper.usecase.DetailIsActiveUseCase;
import app.wallpaper.usecase.GraphicModeHolder;
import app.wallpaper.usecase.LwpGraphicModeStatus;
import javax.inject.Provider;

public final class LwpUseCasesFactory implements Provider {

    public final Provider<DetailIsActiveUseCase> detailIsActiveUseCaseProvider;

    public final Provider<LwpEnvironmentCacheUseCase> lwpEnvironmentCacheUseCaseProvider;

    public final Provider<CurrentWeatherCollectionUseCase> getCurrentWeatherCollectionUseCaseProvider;

    public final Provider<CurrentWeatherCollectionDependencies> updateWeatherUseCaseProvider;

    public final Provider<LwpTimeProvider> lwpTimeUseCaseProvider;

    public final Provider<GraphicModeHolder> setInDesktopUseCaseProvider;

    public final Provider<DisplayUnitsUseCase> getWeatherDisplayUnitsUseCaseProvider;

    public final Provider<WeatherUseCaseHolder> getCurrentHourlyEnvironmentUseCaseProvider;

    public final Provider<CurrentWeatherSummaryUseCase> getCurrentWeatherSummaryProvider;

    public final Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider;

    public final Provider<LwpGraphicModeStatus> lwpLoadedStatusUseCaseProvider;

    /**
     * Providers are stored as given, with no null checks here, so a null provider only fails when
     * get() dereferences it. Parameter position decides which field each provider fills, so
     * provider through provider11 must follow the order of the LwpUseCases constructor.
     */
    public LwpUseCasesFactory(Provider<DetailIsActiveUseCase> provider, Provider<LwpEnvironmentCacheUseCase> provider2, Provider<CurrentWeatherCollectionUseCase> provider3, Provider<CurrentWeatherCollectionDependencies> provider4, Provider<LwpTimeProvider> provider5, Provider<GraphicModeHolder> provider6, Provider<DisplayUnitsUseCase> provider7, Provider<WeatherUseCaseHolder> provider8, Provider<CurrentWeatherSummaryUseCase> provider9, Provider<GetLocationInfoUseCase> provider10, Provider<LwpGraphicModeStatus> provider11) {
        this.detailIsActiveUseCaseProvider = provider;
        this.lwpEnvironmentCacheUseCaseProvider = provider2;
        this.getCurrentWeatherCollectionUseCaseProvider = provider3;
        this.updateWeatherUseCaseProvider = provider4;
        this.lwpTimeUseCaseProvider = provider5;
        this.setInDesktopUseCaseProvider = provider6;
        this.getWeatherDisplayUnitsUseCaseProvider = provider7;
        this.getCurrentHourlyEnvironmentUseCaseProvider = provider8;
        this.getCurrentWeatherSummaryProvider = provider9;
        this.getLocationInfoUseCaseProvider = provider10;
        this.lwpLoadedStatusUseCaseProvider = provider11;
    }

    @Override
    public Object get() {
        // Calls the providers in field order and passes the results straight to LwpUseCases, whose
        // constructor throws if any provider returns null. Nothing is cached, so two calls give
        // two distinct holders.
        return new LwpUseCases(this.detailIsActiveUseCaseProvider.get(), this.lwpEnvironmentCacheUseCaseProvider.get(), this.getCurrentWeatherCollectionUseCaseProvider.get(), this.updateWeatherUseCaseProvider.get(), this.lwpTimeUseCaseProvider.get(), this.setInDesktopUseCaseProvider.get(), this.getWeatherDisplayUnitsUseCaseProvider.get(), this.getCurrentHourlyEnvironmentUseCaseProvider.get(), this.getCurrentWeatherSummaryProvider.get(), this.getLocationInfoUseCaseProvider.get(), this.lwpLoadedStatusUseCaseProvider.get());
    }
}
