/*
 * Builds a new WeatherCache on each get call. The repository selector and the events handler come
 * from their providers at that moment, so each cache receives whatever instances those providers
 * return at the time of the call.
 */
package app.weather.cache.loader;

import app.weather.events.EventsHandler;
import app.weather.repository.WeatherRepositorySelector;

import javax.inject.Provider;

public final class WeatherCacheFactory implements Provider {
    public final Provider<WeatherRepositorySelector> repositoryFactoryProvider;
    public final Provider<EventsHandler> eventsHandlerProvider;

    public WeatherCacheFactory(Provider<WeatherRepositorySelector> repositoryFactoryProvider, Provider<EventsHandler> eventsHandlerProvider) {
        this.repositoryFactoryProvider = repositoryFactoryProvider;
        this.eventsHandlerProvider = eventsHandlerProvider;
    }

    @Override
    public Object get() {
        WeatherRepositorySelector repositoryFactory = (WeatherRepositorySelector)this.repositoryFactoryProvider.get();
        EventsHandler eventsHandler = (EventsHandler)this.eventsHandlerProvider.get();
        return new WeatherCache(repositoryFactory, eventsHandler);
    }
}
