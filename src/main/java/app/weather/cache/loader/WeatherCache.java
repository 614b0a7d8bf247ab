/*
 * Holds a JobCache of weather results, keyed by weather source, location and an onlyExpired flag.
 * To load a key, the cache function asks repositoryFactory for the repository of the key's source
 * and runs ExpiryLoader against it. It then hands that Single and a WeatherEventCompleter to
 * executeCompletable, passes the outcome through wrapIntoExceptional and converts it to an
 * Observable. Key's equals and hashCode decide which requests share an entry.
 */
package app.weather.cache.loader;

import app.cache.JobCache;
import app.rx.extensions.ExtensionsKt;
import app.weather.events.EventsHandler;
import app.weather.repository.WeatherRepositorySelector;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

public final class WeatherCache {
    public final WeatherRepositorySelector repositoryFactory;
    public final EventsHandler eventsHandler;
    public final JobCache<WeatherCache.Key, com.annimon.stream.Exceptional<WeatherCollection>> cache;

    public WeatherCache(WeatherRepositorySelector weatherProviderRepositoryFactory, EventsHandler eventsHandler) {
        this.repositoryFactory = weatherProviderRepositoryFactory;
        this.eventsHandler = eventsHandler;
        // loads the weather of a key through the repository of its weather source
        this.cache = new JobCache<>(new com.annimon.stream.function.Function() {
            @Override
            public Object apply(Object value) {
                WeatherCache.Key key = (WeatherCache.Key) value;
                // repositoryFor runs when the function is applied, not on subscription, because
                // Single.just takes a value that has already been computed.
                Single weatherSingle = Single.just(WeatherCache.this.repositoryFactory.repositoryFor(key.weatherSource)).flatMap(new ExpiryLoader<>(key));
                // The completer holds this outer WeatherCache and reads its eventsHandler only
                // when it is invoked.
                return ExtensionsKt.wrapIntoExceptional(ExtensionsKt.executeCompletable(weatherSingle, new WeatherEventCompleter(WeatherCache.this))).toObservable();
            }
        });
    }

    /**
     * Two keys match only when source, location and onlyExpired all match. As a result, a load
     * with the flag set and a load without it for the same place are cached apart.
     */
    public static final class Key {
        public final WeatherSource weatherSource;
        public final Location2 location;
        public final boolean onlyExpired;

        public Key(WeatherSource weatherSource, Location2 location, boolean onlyExpired) {
            this.weatherSource = weatherSource;
            this.location = location;
            this.onlyExpired = onlyExpired;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WeatherCache.Key) {
                    WeatherCache.Key key = (WeatherCache.Key)other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                    if (Intrinsics.areEqual(this.weatherSource, key.weatherSource) && Intrinsics.areEqual(this.location, key.location) && this.onlyExpired == key.onlyExpired) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public String toString() {
            return "Key(weatherSource=" + this.weatherSource + ", location=" + this.location + ", onlyExpired=" + this.onlyExpired + ")";
        }

        public int hashCode() {
            // Null fields add 0. For example, source hash 5, location hash 7 and onlyExpired true
            // give (5*31+7)*31+1 = 5023.
            int result = this.weatherSource != null?this.weatherSource.hashCode():0;
            result = result * 31 + (this.location != null?this.location.hashCode():0);
            result = result * 31 + (this.onlyExpired?1:0);
            return result;
        }
    }
}
