/*
 * Provider that builds a new WeatherTimeCache on each get call, taking the store and the events
 * handler from their providers at that moment. Because the WeatherTimeCache constructor subscribes
 * to two preference streams, each get starts a fresh pair of subscriptions.
 */
package app.weather.cache;

import app.weather.cache.store.PreferencesStore;
import app.weather.events.EventsHandler;
import javax.inject.Provider;

public final class WeatherTimeCacheFactory implements Provider<WeatherTimeCache> {
    public final Provider<PreferencesStore> storeProvider;
    public final Provider<EventsHandler> eventsProvider;

    public WeatherTimeCacheFactory(Provider<PreferencesStore> storeProvider, Provider<EventsHandler> eventsProvider) {
        this.storeProvider = storeProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public WeatherTimeCache get() {
        PreferencesStore store = storeProvider.get();
        EventsHandler events = eventsProvider.get();
        return new WeatherTimeCache(store, events);
    }
}
