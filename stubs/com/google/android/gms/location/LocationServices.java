package com.google.android.gms.location;

import android.content.Context;

/**
 * A stand-in for Play services' LocationServices (no Play services here).
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
