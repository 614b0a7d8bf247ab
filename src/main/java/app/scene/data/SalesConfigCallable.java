/*
 * Reads the sales configuration from the remote config store when called. It deserializes the
 * entry under the SALES_CONFIG key into a SalesConfigDto for SalesConfigMapper.
 */
package app.scene.data;

import com.app.main.scene.data.dto.SalesConfigDto;
import app.data.settings.RemoteConfig;
import java.util.concurrent.Callable;

public final class SalesConfigCallable<V> implements Callable {
    public final ConfigProviders configRepository;

    public SalesConfigCallable(ConfigProviders configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public Object call() {
        return (SalesConfigDto) this.configRepository.firebaseConfigDataStore.getConfig(RemoteConfig.SALES_CONFIG.getKey(), SalesConfigDto.class);
    }
}
