/*
 * A one-argument function that ignores the WeatherCollection passed to it and returns the
 * Completable from its cache's eventsHandler.onWeatherChanged.
 */
package app.weather.cache.loader;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.WeatherCollection;

public final class WeatherEventCompleter extends Lambda<Completable> implements Function1<WeatherCollection, Completable> {
    public final WeatherCache cache;

    public WeatherEventCompleter(WeatherCache cache){
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.cache = cache;
    }

    @Override
    public final Completable invoke(WeatherCollection collection) {
        return this.cache.eventsHandler.onWeatherChanged();
    }
}
