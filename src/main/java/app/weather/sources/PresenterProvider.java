/*
 * Builds a new WeatherSourcePresenter on every get call. It pulls a Scheduler,
 * WeatherSourcesSettings, WeatherSourceOptions and Navigator from four injected providers and
 * passes them in that order.
 */
package app.weather.sources;

import app.navigation.Navigator;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PresenterProvider implements Provider {
    /**
     * Despite its name, this field supplies the Navigator, and loaderProvider supplies
     * WeatherSourceOptions; the casts in get fix the pairing.
     */
    public final Provider<Navigator> repositoryProvider;
    public final Provider<WeatherSourceOptions> loaderProvider;
    public final Provider<WeatherSourcesSettings> settingsProvider;
    public final Provider<Scheduler> scheduler;

    public PresenterProvider(Provider<Scheduler> scheduler, Provider<WeatherSourcesSettings> settingsProvider, Provider<WeatherSourceOptions> loaderProvider, Provider<Navigator> repositoryProvider) {
        this.scheduler = scheduler;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new WeatherSourcePresenter((Scheduler) this.scheduler.get(), (WeatherSourcesSettings) this.settingsProvider.get(), (WeatherSourceOptions) this.loaderProvider.get(), (Navigator) this.repositoryProvider.get());
    }
}
