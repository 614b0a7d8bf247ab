/*
 * Reads the soft-update settings from the remote config cache under the SOFT_UPDATE_CONFIG key,
 * deserialised as SoftUpdateConfigDto. Wrapping the read in a Callable lets it run lazily inside a
 * Callable-based Rx source.
 */
package app.scene.data;

import com.app.main.scene.data.dto.SoftUpdateConfigDto;
import app.data.settings.RemoteConfigCache;
import app.data.settings.RemoteConfig;
import java.util.concurrent.Callable;

public final class SoftUpdateConfigCallable<V> implements Callable<SoftUpdateConfigDto> {
    public final ConfigProviders configProviders;

    public SoftUpdateConfigCallable(ConfigProviders configProviders) {
        this.configProviders = configProviders;
    }

    @Override
    public SoftUpdateConfigDto call() {
        RemoteConfigCache firebaseConfigDataStore = this.configProviders.firebaseConfigDataStore;
        String key = RemoteConfig.SOFT_UPDATE_CONFIG.getKey();
        // The cache is read at call time, so each invocation sees the value cached at that moment.
        return (SoftUpdateConfigDto) firebaseConfigDataStore.getConfig(key, SoftUpdateConfigDto.class);
    }
}
