package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class FirebaseAnalyticsProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public FirebaseAnalyticsProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // getInstance is called on every get(); a null result throws NullPointerException here.
        FirebaseAnalytics object = FirebaseAnalytics.getInstance(contextProvider.get());
        Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
