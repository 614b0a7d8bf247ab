/*
 * Dependency-injection provider that builds a new ConfigProviders on each get call. It keeps one
 * javax.inject Provider per constructor argument and resolves all five before calling the
 * constructor. Any scoping or caching of the pieces lives in the injected providers, not here.
 */
package app.scene.data;

import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import app.data.settings.RemoteConfigCache;
import javax.inject.Provider;

public final class ConfigProviders_Factory implements Provider<ConfigProviders> {
    public final Provider<RemoteConfigCache> firebaseConfigDataStoreProvider;
    public final Provider<AdConfigDtoMapper> adConfigMapperProvider;
    public final Provider<SoftUpdateConfigDtoMapper> softUpdateConfigMapperProvider;
    public final Provider<SalesConfigDtoMapper> salesConfigMapperProvider;
    public final Provider<ScenesConfigDtoMapper> scenesConfigMapperProvider;

    /**
     * Parameters follow the ConfigProviders constructor order: the cache, then the ad,
     * soft-update, sales and scenes mappers.
     */
    public ConfigProviders_Factory(Provider<RemoteConfigCache> provider, Provider<AdConfigDtoMapper> provider2, Provider<SoftUpdateConfigDtoMapper> provider3, Provider<SalesConfigDtoMapper> provider4, Provider<ScenesConfigDtoMapper> provider5) {
        this.firebaseConfigDataStoreProvider = provider;
        this.adConfigMapperProvider = provider2;
        this.softUpdateConfigMapperProvider = provider3;
        this.salesConfigMapperProvider = provider4;
        this.scenesConfigMapperProvider = provider5;
    }

    @Override
    public ConfigProviders get() {
        RemoteConfigCache firebaseConfigDataStore = this.firebaseConfigDataStoreProvider.get();
        AdConfigDtoMapper adConfigMapper = this.adConfigMapperProvider.get();
        SoftUpdateConfigDtoMapper softUpdateConfigMapper = this.softUpdateConfigMapperProvider.get();
        SalesConfigDtoMapper salesConfigMapper = this.salesConfigMapperProvider.get();
        ScenesConfigDtoMapper scenesConfigMapper = this.scenesConfigMapperProvider.get();
        return new ConfigProviders(firebaseConfigDataStore, adConfigMapper, softUpdateConfigMapper, salesConfigMapper, scenesConfigMapper);
    }
}
