/*
 * Provider that creates a new ManualEnvironmentStateProvider from the PreferencesHolder returned
 * by the wrapped provider on each get(). Every caller receives its own provider instance over that
 * holder.
 */
package app.wallpaper.usecase;

import app.scene.data.PreferencesHolder;
import javax.inject.Provider;

public final class ManualEnvironmentStateProviderFactory implements Provider {
    public final Provider<PreferencesHolder> manualEnvironmentRepositoryProvider;

    public ManualEnvironmentStateProviderFactory(Provider<PreferencesHolder> manualEnvironmentRepositoryProvider) {
        this.manualEnvironmentRepositoryProvider = manualEnvironmentRepositoryProvider;
    }

    @Override
    public Object get() {
        PreferencesHolder preferencesHolder = this.manualEnvironmentRepositoryProvider.get();
        return new ManualEnvironmentStateProvider(preferencesHolder);
    }
}
