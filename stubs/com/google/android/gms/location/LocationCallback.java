package com.google.android.gms.location;

/**
 * A stand-in for Play services' LocationCallback (no Play services here).
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
