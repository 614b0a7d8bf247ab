/*
 * Reads the scenes configuration from the remote config store when called. It deserializes the
 * entry under the SCENES_CONFIG key into a ScenesConfigDto.
 */
package app.scene.data;

import com.app.main.scene.data.dto.ScenesConfigDto;
import app.data.settings.RemoteConfig;
import java.util.concurrent.Callable;

public final class ScenesConfigCallable<V> implements Callable {
    public final ConfigProviders configRepository;

    public ScenesConfigCallable(ConfigProviders configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public Object call() {
        return (ScenesConfigDto) this.configRepository.firebaseConfigDataStore.getConfig(RemoteConfig.SCENES_CONFIG.getKey(), ScenesConfigDto.class);
    }
}
