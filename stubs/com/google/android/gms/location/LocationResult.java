package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * A stand-in for Play services' LocationResult (no Play services here).
 */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
