/*
 * Bundles the preferences store, the two location mappers and the events handler into one
 * immutable object, so location work items such as LocationInfoCallable and
 * LocationInfoResultMapper take a single reference instead of four.
 */
package app.location.airports;

import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.events.EventsHandler;

import kotlin.jvm.internal.Intrinsics;

public final class LocationComponents {
    public final PreferencesStore preferencesDataStore;
    public final LocationInfoDtoMapper locationInfoDtoMapper;
    public final LocationInfoMapper locationInfoMapper;
    public final EventsHandler eventsHandler;

    /**
     * Each argument is checked before any field is set, so a null collaborator throws here rather
     * than later when a work item reads the field.
     */
    public LocationComponents(PreferencesStore preferencesDataStore, LocationInfoDtoMapper locationInfoDtoMapper, LocationInfoMapper locationInfoMapper, EventsHandler eventsHandler) {
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(locationInfoDtoMapper, "locationInfoDtoMapper");
        Intrinsics.checkNotNullParameter(locationInfoMapper, "locationInfoMapper");
        Intrinsics.checkNotNullParameter(eventsHandler, "eventsHandler");
        this.preferencesDataStore = preferencesDataStore;
        this.locationInfoDtoMapper = locationInfoDtoMapper;
        this.locationInfoMapper = locationInfoMapper;
        this.eventsHandler = eventsHandler;
    }
}
