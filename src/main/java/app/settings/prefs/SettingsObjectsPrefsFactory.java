/*
 * Provider that constructs a new SettingsObjectsPrefs from the injected SharedPreferences provider
 * on every get call, with no caching.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SettingsObjectsPrefsFactory implements Provider {

    public final Provider<SharedPreferences> provider;

    public SettingsObjectsPrefsFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override public Object get() {
        return new SettingsObjectsPrefs(provider.get());
    }
}
