/*
 * Immutable wrapper around one EventsHandler. The Kotlin null check in the constructor throws on a
 * null argument.
 */
package app.wallpaper.usecase;

import app.weather.events.EventsHandler;

public final class EventsHandlerHolder {
    public final EventsHandler eventsHandler;

    public EventsHandlerHolder(EventsHandler eventsHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsHandler, "eventsHandler");
        this.eventsHandler = eventsHandler;
    }
}
