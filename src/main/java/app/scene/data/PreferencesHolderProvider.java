/*
 * Provider that builds a new PreferencesHolder on each get, taking the store from the wrapped
 * ManualDisplayPrefs provider at that moment.
 */
package app.scene.data;

import app.settings.prefs.ManualDisplayPrefs;
import javax.inject.Provider;

public final class PreferencesHolderProvider implements Provider {
    public final Provider<ManualDisplayPrefs> preferencesDataStoreProvider;

    public PreferencesHolderProvider(Provider<ManualDisplayPrefs> provider) {
        this.preferencesDataStoreProvider = provider;
    }

    @Override
    public Object get() {
        return new PreferencesHolder(this.preferencesDataStoreProvider.get());
    }
}
