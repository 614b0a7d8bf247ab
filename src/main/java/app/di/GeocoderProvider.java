package app.di;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public final class GeocoderProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public GeocoderProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The default locale is read on each get(), so a locale change affects only geocoders
        // created afterwards.
        return new Geocoder(context, Locale.getDefault());
    }
}
