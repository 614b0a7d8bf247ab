/*
 * Provider that returns the FirebaseAnalytics instance for the injected Context, as given by
 * FirebaseAnalytics.getInstance on each get(). A null answer is rejected with a
 * NullPointerException carrying the non-@Nullable message rather than being passed on.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class FirebaseAnalyticsProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public FirebaseAnalyticsProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics object = FirebaseAnalytics.getInstance(contextProvider.get());
        Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
