/*
 * Builds the location permission request that CurrentLocationCallable runs before asking for a
 * fix. Fine location is requested on every release; on API level 29 and above the background
 * location permission is passed as the second argument, below it an empty list.
 */
package app.data.settings;

import android.os.Build;

import app.permission.PermissionManager;
import app.detail.CollectionUtils;
import java.util.concurrent.Callable;

public final class PermissionCheckCallable<V> implements Callable<io.reactivex.Completable> {
    public final LocationProvider locationSource;

    public PermissionCheckCallable(LocationProvider locationProvider) {
        this.locationSource = locationProvider;
    }

    @Override // java.util.concurrent.Callable
    public io.reactivex.Completable call() {
        io.reactivex.Completable permissionRequest;
        // API level 29 is where Android made ACCESS_BACKGROUND_LOCATION a separate permission, so
        // older releases have nothing to add.
        if (Build.VERSION.SDK_INT >= 29) {
            PermissionManager permissionsManager = this.locationSource.permissionsManager;
            String permission = "android.permission.ACCESS_FINE_LOCATION";
            permissionRequest = permissionsManager.requestPermissions(permission, CollectionUtils.listOf("android.permission.ACCESS_BACKGROUND_LOCATION"));
        } else {
            PermissionManager permissionsManager2 = this.locationSource.permissionsManager;
            String permission2 = "android.permission.ACCESS_FINE_LOCATION";
            permissionRequest = permissionsManager2.requestPermissions(permission2, kotlin.collections.EmptyList.INSTANCE);
        }
        return permissionRequest;
    }
}
