/*
 * Provider that returns a new SoundPrefs, built from the wrapped SharedPreferences provider, on
 * each get call.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SoundPrefsFactory implements Provider {

    public final Provider<SharedPreferences> provider;

    public SoundPrefsFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override public Object get() {
        return new SoundPrefs(provider.get());
    }
}
