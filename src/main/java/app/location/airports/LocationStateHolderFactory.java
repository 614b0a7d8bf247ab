/*
 * Provider whose shared INSTANCE is created lazily through the holder class. Each get call still
 * returns a new LocationStateHolder with its own subject.
 */
package app.location.airports;

import javax.inject.Provider;

public final class LocationStateHolderFactory implements Provider<LocationStateHolder> {

    public static final class SingletonHolder {
        public static final LocationStateHolderFactory INSTANCE = new LocationStateHolderFactory();
    }

    @Override
    public LocationStateHolder get() {
        return new LocationStateHolder();
    }
}
