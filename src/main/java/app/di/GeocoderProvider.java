/*
 * Provider that builds a new Android Geocoder for the injected Context on every get(), using the
 * default Locale as read at that call.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public final class GeocoderProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public GeocoderProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new Geocoder(context, Locale.getDefault());
    }
}
