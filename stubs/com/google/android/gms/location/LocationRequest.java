package com.google.android.gms.location;

/**
 * A stand-in for Play services' LocationRequest (no Play services here), with only the members the
 * app calls; FusedLocationProviderClient reads the values back.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3600000L;
    float smallestDisplacement;
    int priority = 102;

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
