package app.wallpaper.usecase;

import app.weather.events.EventsHandler;

/**
 * Holds one EventsHandler, fixed at construction and exposed as a public field.
 */
public final class EventsHandlerHolder {
    public final EventsHandler eventsHandler;

    public EventsHandlerHolder(EventsHandler eventsHandler) {
        o.p.c.j_2.e(eventsHandler, "eventsHandler");
        this.eventsHandler = eventsHandler;
    }
}
