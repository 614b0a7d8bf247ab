/*
 * Returns a new Placeholder on every get. SingletonHolder keeps one shared provider, created when
 * that holder class is first initialized.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class PlaceholderProvider implements Provider {

    @Override
    public Placeholder get() {
        final Placeholder placeholder = new Placeholder();
        return placeholder;
    }

    public static final class SingletonHolder {
        public static final PlaceholderProvider INSTANCE = new PlaceholderProvider();
    }
}
