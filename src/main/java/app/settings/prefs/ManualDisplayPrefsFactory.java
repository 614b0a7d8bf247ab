/*
 * Provider that builds a new ManualDisplayPrefs on each get call, using the SharedPreferences the
 * injected provider returns at that moment.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ManualDisplayPrefsFactory implements Provider {

    public final Provider<SharedPreferences> provider;

    public ManualDisplayPrefsFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override public Object get() {
        return new ManualDisplayPrefs(provider.get());
    }
}
