/*
 * An injection provider that assembles a LocationProvider from five providers for the fused
 * client, location request, mapper, worker scheduler and permission manager.
 */
package app.data.settings;

import com.app.main.scene.data.mapper.SceneCategory;
import app.permission.PermissionManager;
import com.google.android.gms.location.LocationRequest;

public final class LocationProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedClientProvider;
    public final javax.inject.Provider<LocationRequest> requestProvider;
    public final javax.inject.Provider<PermissionManager> permissionsProvider;
    public final javax.inject.Provider<SceneCategory> mapperProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    /**
     * Parameters follow the order of LocationProvider's constructor, not the field order: the
     * third is the SceneCategory mapper, the fourth the scheduler, the fifth the permission
     * manager.
     */
    public LocationProviderFactory(javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> provider, javax.inject.Provider<LocationRequest> provider2, javax.inject.Provider<SceneCategory> provider3, javax.inject.Provider<io.reactivex.Scheduler> provider4, javax.inject.Provider<PermissionManager> provider5) {
        this.fusedClientProvider = provider;
        this.requestProvider = provider2;
        this.mapperProvider = provider3;
        this.schedulerProvider = provider4;
        this.permissionsProvider = provider5;
    }

    @Override // javax.inject.Provider
    public Object get() {
        com.google.android.gms.location.FusedLocationProviderClient fusedClient = this.fusedClientProvider.get();
        LocationRequest locationRequest = this.requestProvider.get();
        SceneCategory sceneCategory = this.mapperProvider.get();
        io.reactivex.Scheduler scheduler = this.schedulerProvider.get();
        PermissionManager permissionManager = this.permissionsProvider.get();
        return new LocationProvider(fusedClient, locationRequest, sceneCategory, scheduler, permissionManager);
    }
}
