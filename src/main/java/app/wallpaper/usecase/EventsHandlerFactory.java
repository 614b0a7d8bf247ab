/*
 * Provider whose get() wraps the EventsHandler returned by the injected provider in a new
 * EventsHandlerHolder on every call.
 */
package app.wallpaper.usecase;

import app.weather.events.EventsHandler;
import javax.inject.Provider;

public final class EventsHandlerFactory implements Provider {
    public final Provider<EventsHandler> eventsHandlerProvider;

    public EventsHandlerFactory(Provider<EventsHandler> eventsHandlerProvider) {
        this.eventsHandlerProvider = eventsHandlerProvider;
    }

    @Override
    public Object get() {
        EventsHandler eventsHandler = this.eventsHandlerProvider.get();
        return new EventsHandlerHolder(eventsHandler);
    }
}
