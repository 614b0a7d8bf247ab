/*
 * Dependency-injection provider that assembles a DetailPointFormatter from six injected providers,
 * one per constructor argument. The providers are stored as given, without null checks. Each get()
 * call resolves all six and builds a new formatter, so the providers themselves decide how long
 * the collaborators live and whether they are shared.
 */
package app.weather.detail.point;

import app.data.settings.StringResources;
import app.format.WeatherSourceNamer;
import app.weather.detail.details.WeatherDetailsFormatter;
import app.scene.detailtime.DetailTimeFormatter;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependencies;
import app.scene.sunmoon.SunMoonFormatter;

import javax.inject.Provider;

public final class DetailPointFormatterFactory implements Provider<DetailPointFormatter> {

    public final Provider<EmptySpaceDependencies> emptySpaceFormatterProvider;
    public final Provider<DetailTimeFormatter> detailTimeFormatterProvider;
    public final Provider<WeatherDetailsFormatter> weatherDetailsFormatterProvider;
    public final Provider<SunMoonFormatter> sunMoonFormatterProvider;
    public final Provider<WeatherSourceNamer> weatherSourceFormatterProvider;
    public final Provider<StringResources> resourcesDataStoreProvider;

    public DetailPointFormatterFactory(
        Provider<EmptySpaceDependencies> emptySpaceFormatterProvider,
        Provider<DetailTimeFormatter> detailTimeFormatterProvider,
        Provider<WeatherDetailsFormatter> weatherDetailsFormatterProvider,
        Provider<SunMoonFormatter> sunMoonFormatterProvider,
        Provider<WeatherSourceNamer> weatherSourceFormatterProvider,
        Provider<StringResources> resourcesDataStoreProvider
    ) {
        // Nothing is resolved here; the providers are only kept. Dependency lookup is deferred
        // until get() is called.
        this.emptySpaceFormatterProvider = emptySpaceFormatterProvider;
        this.detailTimeFormatterProvider = detailTimeFormatterProvider;
        this.weatherDetailsFormatterProvider = weatherDetailsFormatterProvider;
        this.sunMoonFormatterProvider = sunMoonFormatterProvider;
        this.weatherSourceFormatterProvider = weatherSourceFormatterProvider;
        this.resourcesDataStoreProvider = resourcesDataStoreProvider;
    }

    @Override
    public DetailPointFormatter get() {
        // The argument order must match the constructor's parameter order; because every type is
        // distinct, a mismatch fails to compile. A provider that returns null makes the
        // constructor throw for that parameter.
        return new DetailPointFormatter(
            emptySpaceFormatterProvider.get(),
            detailTimeFormatterProvider.get(),
            weatherDetailsFormatterProvider.get(),
            sunMoonFormatterProvider.get(),
            weatherSourceFormatterProvider.get(),
            resourcesDataStoreProvider.get()
        );
    }
}
