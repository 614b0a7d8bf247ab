/*
 * Holds the remote config cache and the soft-update, sales and scenes DTO mappers, so that helpers
 * such as SoftUpdateConfigCallable can reach them through one injected object.
 */
package app.scene.data;

import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import app.data.settings.RemoteConfigCache;

public final class ConfigProviders {
    /**
     * Remote config cache that SoftUpdateConfigCallable queries by key.
     */
    public final RemoteConfigCache firebaseConfigDataStore;
    public final SoftUpdateConfigDtoMapper softUpdateConfigMapper;
    public final SalesConfigDtoMapper salesConfigMapper;
    public final ScenesConfigDtoMapper scenesConfigMapper;

    /**
     * Every argument comes from ConfigProviders_Factory, which resolves them in this same
     * parameter order.
     */
    public ConfigProviders(RemoteConfigCache firebaseConfigDataStore, AdConfigDtoMapper adConfigMapper, SoftUpdateConfigDtoMapper softUpdateConfigMapper, SalesConfigDtoMapper salesConfigMapper, ScenesConfigDtoMapper scenesConfigMapper) {
        this.firebaseConfigDataStore = firebaseConfigDataStore;
        this.softUpdateConfigMapper = softUpdateConfigMapper;
        this.salesConfigMapper = salesConfigMapper;
        this.scenesConfigMapper = scenesConfigMapper;
    }
}
