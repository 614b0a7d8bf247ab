/*
 * Abstract hooks that return a Completable for changes to locations, the current location and the
 * weather.
 */
package app.weather.events;

import io.reactivex.Completable;

public abstract class EventsHandler {
    public abstract Completable onLocationsChanged();

    public abstract Completable onCurrentLocationChanged();

    public abstract Completable onWeatherChanged();
}
