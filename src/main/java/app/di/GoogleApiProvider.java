/*
 * Provider that returns a fused location provider client from the Google Play services location
 * API for the injected Context, calling it anew on each get().
 */
package app.di;

import android.content.Context;

public final class GoogleApiProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public GoogleApiProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    }
}
