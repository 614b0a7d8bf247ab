/*
 * Provider whose get call returns a fresh ParallaxPrefs built from whatever SharedPreferences the
 * wrapped provider yields.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ParallaxPrefsFactory implements Provider {

    public final Provider<SharedPreferences> provider;

    public ParallaxPrefsFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override public Object get() {
        return new ParallaxPrefs(provider.get());
    }
}
