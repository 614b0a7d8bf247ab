package app.scene.data;

import app.scene.mapper.AdConfigDtoMapper;
import app.scene.mapper.SalesConfigDtoMapper;
import app.scene.mapper.ScenesConfigDtoMapper;
import app.scene.mapper.SoftUpdateConfigDtoMapper;
import app.scene.store.FirebaseConfigDataStore;

/**
 * Bundles the Firebase config store with the DTO mappers used by the config callables and mappers
 * in this package.
 */
public final class ConfigProviders {
    public final FirebaseConfigDataStore firebaseConfigDataStore;
    public final SoftUpdateConfigDtoMapper softUpdateConfigMapper;
    public final SalesConfigDtoMapper salesConfigMapper;
    public final ScenesConfigDtoMapper scenesConfigMapper;

    /**
     * Built by ConfigProviders_Factory, and the argument order must match that factory's call.
     */
    public ConfigProviders(FirebaseConfigDataStore firebaseConfigDataStore, AdConfigDtoMapper adConfigMapper, SoftUpdateConfigDtoMapper softUpdateConfigMapper, SalesConfigDtoMapper salesConfigMapper, ScenesConfigDtoMapper scenesConfigMapper) {
        this.firebaseConfigDataStore = firebaseConfigDataStore;
        this.softUpdateConfigMapper = softUpdateConfigMapper;
        this.salesConfigMapper = salesConfigMapper;
        this.scenesConfigMapper = scenesConfigMapper;
    }
}
