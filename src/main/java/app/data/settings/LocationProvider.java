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

/**
 * Wraps fused location updates in a stream and keeps the most recent fix in a timed cache that
 * CurrentLocationCallable reads.
 */
public final class LocationProvider {
    public final com.google.android.gms.location.FusedLocationProviderClient fusedClient;
    public final LocationRequest locationRequest;
    public final io.reactivex.Scheduler scheduler;
    public final PermissionManager permissionsManager;
    public final io.reactivex.Observable<weather.model.GeoCoordinates> locationObservable;
    public final TimedCache<weather.model.GeoCoordinates> lastLocationCache;
    public final SceneCategory geoMapper;

    public LocationProvider(com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient, LocationRequest locationRequest, SceneCategory sceneCategory, io.reactivex.Scheduler scheduler, PermissionManager permissionsManager) {
        Intrinsics.e(fusedLocationProviderClient, "fusedLocationProviderClient");
        Intrinsics.e(locationRequest, "locationRequest");
        Intrinsics.checkNotNullParameter(sceneCategory, "geoCoordinatesMapper");
        Intrinsics.checkNotNullParameter(scheduler, "workerScheduler");
        Intrinsics.e(permissionsManager, "permissionsManager");
        this.fusedClient = fusedLocationProviderClient;
        this.locationRequest = locationRequest;
        this.geoMapper = sceneCategory;
        this.scheduler = scheduler;
        this.permissionsManager = permissionsManager;
        // Uses the same 600000 lifetime as the Remote Config cache.
        this.lastLocationCache = new TimedCache<>(600000L);
        io.reactivex.ObservableOnSubscribe<weather.model.GeoCoordinates> onSubscribe = new io.reactivex.ObservableOnSubscribe<weather.model.GeoCoordinates>() {
            @Override // m.a.q_2
            public final void subscribe(final io.reactivex.ObservableEmitter<weather.model.GeoCoordinates> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Every delivered location, in order, replaces the cached last fix and is emitted.
                // A null result or a null location list emits nothing.
                final com.google.android.gms.location.LocationCallback callback = new com.google.android.gms.location.LocationCallback() {
                    @Override // e.g.a.b.h.b
                    public void onLocationResult(LocationResult locationResult) {
                        Iterable<Location> locations;
                        if (locationResult != null && (locations = locationResult.getLocations()) != null) {
                            for (Location location : locations) {
                                SceneCategory mapper = LocationProvider.this.geoMapper;
                                Intrinsics.checkNotNullExpressionValue(location, "it");
                                Objects.requireNonNull(mapper);
                                Intrinsics.checkNotNullParameter(location, "location");
                                // Latitude and longitude are narrowed from double to float.
                                weather.model.GeoCoordinates coordinates = new weather.model.GeoCoordinates((float) location.getLatitude(), (float) location.getLongitude());
                                LocationProvider.this.lastLocationCache.put(coordinates);
                                ((io.reactivex.internal.operators.observable.ObservableCreate.CreateEmitter) emitter).d(coordinates);
                            }
                        }
                    }
                };
                // Registers the callback for location updates on the main looper
                LocationProvider locationProvider = LocationProvider.this;
                com.google.android.gms.location.FusedLocationProviderClient client = locationProvider.fusedClient;
                LocationRequest request = locationProvider.locationRequest;
                Looper mainLooper = Looper.getMainLooper();
                Objects.requireNonNull(client);
                e.g.a.b.g.g.r_2 internalRequest = e.g.a.b.g.g.r_2.zza(null, request);
                // If there is no main looper, the current thread's looper is used instead, and it
                // must already exist.
                if (mainLooper == null) {
                    com.google.android.gms.common.internal.Preconditions.k(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                    mainLooper = Looper.myLooper();
                }
                String simpleName = com.google.android.gms.location.LocationCallback.class.getSimpleName();
                com.google.android.gms.common.internal.Preconditions.i(callback, "Listener must not be null");
                com.google.android.gms.common.internal.Preconditions.i(mainLooper, "Looper must not be null");
                com.google.android.gms.common.internal.Preconditions.i(simpleName, "Listener type must not be null");
                // The holder ties the callback to the looper, so updates are delivered on that
                // looper's thread.
                com.google.android.gms.common.api.internal.ListenerHolder listenerHolder = new com.google.android.gms.common.api.internal.ListenerHolder<>(mainLooper, callback, simpleName);
                e.g.a.b.h.f unregisterFunction = new e.g.a.b.h.f(client, listenerHolder);
                e.g.a.b.h.d registerFunction = new e.g.a.b.h.d(client, unregisterFunction, callback, null, internalRequest, listenerHolder);
                com.google.android.gms.common.api.internal.RegistrationMethods.Builder builder = new com.google.android.gms.common.api.internal.RegistrationMethods.Builder<>(null);
                builder.a = registerFunction;
                builder.b = unregisterFunction;
                builder.c = listenerHolder;
                // Registration needs the register function, the unregister function and the holder
                // all to be set.
                com.google.android.gms.common.internal.Preconditions.b(true, "Must set register function");
                com.google.android.gms.common.internal.Preconditions.b(builder.b != null, "Must set unregister function");
                com.google.android.gms.common.internal.Preconditions.b(builder.c != null, "Must set holder");
                com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listenerKey = builder.c.c;
                com.google.android.gms.common.internal.Preconditions.i(listenerKey, "Key must not be null");
                com.google.android.gms.common.api.internal.ListenerHolder holder = builder.c;
                e.g.a.b.d.k.i.b0 registerMethod = new e.g.a.b.d.k.i.b0(builder, holder, null, true);
                com.google.android.gms.common.api.internal.UnregisterListenerMethod unregisterMethod = new e.g.a.b.d.k.i.a0(builder, listenerKey);
                Runnable runnable = e.g.a.b.d.k.i.z.e;
                // Registering fails if the listener holder has already been released.
                com.google.android.gms.common.internal.Preconditions.i(holder.c, "Listener has already been released.");
                com.google.android.gms.common.internal.Preconditions.i(unregisterMethod.a, "Listener has already been released.");
                com.google.android.gms.common.api.internal.GoogleApiManager apiManager = client.g;
                Objects.requireNonNull(apiManager);
                com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
                e.g.a.b.d.k.i.j0 apiCall = new e.g.a.b.d.k.i.j0(new e.g.a.b.d.k.i.x(registerMethod, unregisterMethod, runnable), taskSource);
                Handler handler = apiManager.j;
                // Registration is posted as a message to the client's API handler and completes
                // asynchronously through taskSource.
                handler.sendMessage(handler.obtainMessage(8, new e.g.a.b.d.k.i.w(apiCall, apiManager.f.get(), client)));
                // Disposing the subscription removes the callback, so location updates stop.
                io.reactivex.functions.Cancellable cancellable = new io.reactivex.functions.Cancellable() {
                    @Override // m.a.c0.d
                    public final void cancel() {
                        LocationProvider.this.fusedClient.b(callback);
                    }
                };
                ((io.reactivex.internal.operators.observable.ObservableCreate.CreateEmitter) emitter).e(cancellable);
            }
        };
        // Both subscription and emission happen on the worker scheduler.
        this.locationObservable = new io.reactivex.internal.operators.observable.ObservableCreate<>(onSubscribe).subscribeOn(scheduler).observeOn(scheduler).share();
    }
}
