/*
 * Injection provider that creates a new PreferenceLogger from its provider's SharedPreferences on
 * each get() call; get() returns Object because the Provider type is raw.
 */
package app.reporting;

import android.content.SharedPreferences;

public final class PreferenceLoggerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferenceLoggerFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new PreferenceLogger(preferencesProvider.get());
    }
}
