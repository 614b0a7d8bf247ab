/*
 * Provider that returns the default SharedPreferences for the injected Context via
 * PreferenceManager.getDefaultSharedPreferences on every get(). A null result raises a
 * NullPointerException with a message instead of flowing into injected code.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class SharedPreferencesProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SharedPreferences object = PreferenceManager.getDefaultSharedPreferences(contextProvider.get());
        Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
