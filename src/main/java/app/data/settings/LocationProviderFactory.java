package app.data.settings;

import com.app.main.scene.data.mapper.SceneCategory;
import app.permission.PermissionManager;
import com.google.android.gms.location.LocationRequest;

/**
 * Provider that builds a new LocationProvider on every get. Each instance therefore has its own
 * update stream and its own last-location cache.
 */
public final class LocationProviderFactory implements n.a.a {
    public final n.a.a<e.g.a.b.h.a> fusedClientProvider;
    public final n.a.a<LocationRequest> requestProvider;
    public final n.a.a<PermissionManager> permissionsProvider;
    public final n.a.a<SceneCategory> mapperProvider;
    public final n.a.a<m.a.u> schedulerProvider;

    public LocationProviderFactory(n.a.a<e.g.a.b.h.a> provider, n.a.a<LocationRequest> provider2, n.a.a<SceneCategory> provider3, n.a.a<m.a.u> provider4, n.a.a<PermissionManager> provider5) {
        this.fusedClientProvider = provider;
        this.requestProvider = provider2;
        this.mapperProvider = provider3;
        this.schedulerProvider = provider4;
        this.permissionsProvider = provider5;
    }

    @Override // n.a.a
    public Object get() {
        e.g.a.b.h.a fusedClient = this.fusedClientProvider.get();
        LocationRequest locationRequest = this.requestProvider.get();
        SceneCategory sceneCategory = this.mapperProvider.get();
        m.a.u scheduler = this.schedulerProvider.get();
        PermissionManager permissionManager = this.permissionsProvider.get();
        return new LocationProvider(fusedClient, locationRequest, sceneCategory, scheduler, permissionManager);
    }
}
