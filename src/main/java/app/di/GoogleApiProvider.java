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
        // Static read that initializes the API holder class
        com.google.android.gms.common.api.Api.ClientKey<e.g.a.b.g.g.o_2> api = com.google.android.gms.location.LocationServices.a;
        // A new instance is built on every call from the provided context as given, not from its
        // application context.
        return new com.google.android.gms.location.FusedLocationProviderClient(context);
    }
}
