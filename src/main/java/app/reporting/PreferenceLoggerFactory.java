package app.reporting;

import android.content.SharedPreferences;

/**
 * Builds a new PreferenceLogger from the provider's SharedPreferences on every get() call.
 */
public final class PreferenceLoggerFactory implements n.a.a {
    public final n.a.a<SharedPreferences> preferencesProvider;

    public PreferenceLoggerFactory(n.a.a<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new PreferenceLogger(preferencesProvider.get());
    }
}
