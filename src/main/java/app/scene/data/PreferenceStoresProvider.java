/*
 * Injection provider that assembles a PreferenceStoresHolder from three separate providers.
 */
package app.scene.data;

import app.settings.prefs.ParallaxPrefs;
import app.settings.prefs.SettingsObjectsPrefs;
import app.settings.prefs.SoundPrefs;
import javax.inject.Provider;

public final class PreferenceStoresProvider implements Provider {
    public final Provider<SettingsObjectsPrefs> objectPreferencesDataStoreProvider;
    public final Provider<ParallaxPrefs> cameraPreferencesDataStoreProvider;
    public final Provider<SoundPrefs> commonPreferenceDataStoreProvider;

    public PreferenceStoresProvider(Provider<SettingsObjectsPrefs> provider, Provider<ParallaxPrefs> provider2, Provider<SoundPrefs> provider3) {
        this.objectPreferencesDataStoreProvider = provider;
        this.cameraPreferencesDataStoreProvider = provider2;
        this.commonPreferenceDataStoreProvider = provider3;
    }

    @Override
    public Object get() {
        // Each call pulls values from the three providers in field order and builds a new holder.
        // Whether those values are shared instances depends on the providers, and a null from any
        // of them fails the holder's null checks.
        return new PreferenceStoresHolder(this.objectPreferencesDataStoreProvider.get(), this.cameraPreferencesDataStoreProvider.get(), this.commonPreferenceDataStoreProvider.get());
    }
}
