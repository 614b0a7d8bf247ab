/*
 * Provider that builds a new LocationRequest on each get(): updates every 10 s, never faster than
 * every 5 s, only after 1000 m of movement, at priority 100, which is
 * LocationRequest.PRIORITY_HIGH_ACCURACY.
 */
package app.di;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setSmallestDisplacement(1000);
        locationRequest.setPriority(100);
        return locationRequest;
    }

    public static final class InstanceHolder {
        public static final LocationRequestProvider INSTANCE = new LocationRequestProvider();
    }
}
