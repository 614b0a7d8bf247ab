/*
 * Provider that makes a fresh UpdatePrefs from the wrapped SharedPreferences provider each time
 * get is called.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class UpdatePrefsFactory implements Provider {

    public final Provider<SharedPreferences> provider;

    public UpdatePrefsFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override public Object get() {
        return new UpdatePrefs(provider.get());
    }
}
