/*
 * Returns a new Sentinel on every get. SingletonHolder keeps one shared provider, created when the
 * holder class first initializes.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class SentinelProvider implements Provider {

    @Override
    public Sentinel get() {
        final Sentinel sentinel = new Sentinel();
        return sentinel;
    }

    public static final class SingletonHolder {
        public static final SentinelProvider INSTANCE = new SentinelProvider();
    }
}
