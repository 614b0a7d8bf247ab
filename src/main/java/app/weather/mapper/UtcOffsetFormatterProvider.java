/*
 * Returns a new UtcOffsetFormatter on each get. SingletonHolder keeps one shared provider, created
 * when that holder class first initializes.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class UtcOffsetFormatterProvider implements Provider {

    @Override
    public UtcOffsetFormatter get() {
        final UtcOffsetFormatter utcOffsetFormatter = new UtcOffsetFormatter();
        return utcOffsetFormatter;
    }

    public static final class SingletonHolder {
        public static final UtcOffsetFormatterProvider INSTANCE = new UtcOffsetFormatterProvider();
    }
}
