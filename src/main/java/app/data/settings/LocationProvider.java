/*
 * Turns fused location updates into an RxJava stream of GeoCoordinates and remembers the latest
 * fix. The constructor builds one shared Observable: on subscription it registers a
 * LocationCallback with the fused client, converts every delivered Location to coordinates, stores
 * each in a timed cache and emits it; disposal unregisters the callback. CurrentLocationCallable
 * reads the cache and the stream, and PermissionCheckCallable uses the stored PermissionManager,
 * which this class itself never calls.
 */
package app.data.settings;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.flow.TimedCache;
import com.app.main.scene.data.mapper.SceneCategory;
import app.permission.PermissionManager;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    public final com.google.android.gms.location.FusedLocationProviderClient fusedClient;
    public final LocationRequest locationRequest;
    public final io.reactivex.Scheduler scheduler;
    public final PermissionManager permissionsManager;
    public final io.reactivex.Observable<weather.model.GeoCoordinates> locationObservable;
    /**
     * Holds the most recent coordinates written by the location callback; CurrentLocationCallable
     * reads it to skip a new update request.
     */
    public final TimedCache<weather.model.GeoCoordinates> lastLocationCache;
    public final SceneCategory geoMapper;

    public LocationProvider(com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient, LocationRequest locationRequest, SceneCategory sceneCategory, io.reactivex.Scheduler scheduler, PermissionManager permissionsManager) {
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        Intrinsics.checkNotNullParameter(sceneCategory, "geoCoordinatesMapper");
        Intrinsics.checkNotNullParameter(scheduler, "workerScheduler");
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        this.fusedClient = fusedLocationProviderClient;
        this.locationRequest = locationRequest;
        this.geoMapper = sceneCategory;
        this.scheduler = scheduler;
        this.permissionsManager = permissionsManager;
        this.lastLocationCache = new TimedCache<>(600000L);
        io.reactivex.ObservableOnSubscribe<weather.model.GeoCoordinates> onSubscribe = new io.reactivex.ObservableOnSubscribe<weather.model.GeoCoordinates>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public final void subscribe(final io.reactivex.ObservableEmitter<weather.model.GeoCoordinates> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                final com.google.android.gms.location.LocationCallback callback = new com.google.android.gms.location.LocationCallback() {
                    @Override // com.google.android.gms.location.LocationCallback
                    public void onLocationResult(LocationResult locationResult) {
                        Iterable<Location> locations;
                        // A null result or a null location list is ignored, so nothing is emitted
                        // for that delivery; a batch with several locations emits each in order.
                        if (locationResult != null && (locations = locationResult.getLocations()) != null) {
                            for (Location location : locations) {
                                SceneCategory mapper = LocationProvider.this.geoMapper;
                                Intrinsics.checkNotNullExpressionValue(location, "it");
                                Objects.requireNonNull(mapper);
                                Intrinsics.checkNotNullParameter(location, "location");
                                // The geoMapper is only null-checked; latitude and longitude are
                                // cast to float directly here.
                                weather.model.GeoCoordinates coordinates = new weather.model.GeoCoordinates((float) location.getLatitude(), (float) location.getLongitude());
                                // The cache is updated before emission, so a subscriber reacting
                                // to this item already finds it as the cached value.
                                LocationProvider.this.lastLocationCache.put(coordinates);
                                emitter.onNext(coordinates);
                            }
                        }
                    }
                };
                // Registers the callback for location updates on the main looper
                LocationProvider locationProvider = LocationProvider.this;
                com.google.android.gms.location.FusedLocationProviderClient client = locationProvider.fusedClient;
                LocationRequest request = locationProvider.locationRequest;
                Objects.requireNonNull(client);
                // Updates arrive on the main looper regardless of the worker scheduler used for
                // subscription; observeOn below moves emissions back to that scheduler.
                client.requestLocationUpdates(request, callback, Looper.getMainLooper());
                io.reactivex.functions.Cancellable cancellable = new io.reactivex.functions.Cancellable() {
                    @Override // io.reactivex.functions.Cancellable
                    public final void cancel() {
                        LocationProvider.this.fusedClient.removeLocationUpdates(callback);
                    }
                };
                // Setting the cancellable ties the fused-client registration to the subscription,
                // so disposing removes the callback and stops updates.
                emitter.setCancellable(cancellable);
            }
        };
        // share keeps a single upstream registration for all concurrent subscribers; it is made on
        // the first subscription and cancelled when the last one disposes, and a later subscriber
        // registers the callback again.
        this.locationObservable = new io.reactivex.internal.operators.observable.ObservableCreate<>(onSubscribe).subscribeOn(scheduler).observeOn(scheduler).share();
    }
}
