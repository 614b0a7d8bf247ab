/*
 * Provider that makes a new PreferencesDataStoreHolder on each get(), wrapping the
 * WeatherPreferences from the injected provider. If that provider returns null, the holder
 * constructor's null check makes get() throw.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import javax.inject.Provider;

public final class PreferencesDataStoreHolderFactory implements Provider {
    public final Provider<WeatherPreferences> preferencesDataStoreProvider;

    public PreferencesDataStoreHolderFactory(Provider<WeatherPreferences> preferencesDataStoreProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    }

    @Override
    public Object get() {
        WeatherPreferences preferencesDataStore = this.preferencesDataStoreProvider.get();
        return new PreferencesDataStoreHolder(preferencesDataStore);
    }
}
