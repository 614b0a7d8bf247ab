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
    public final e.g.a.b.h.a fusedClient;
    public final LocationRequest locationRequest;
    public final m.a.u scheduler;
    public final PermissionManager permissionsManager;
    public final m.a.o_2<weather.model.GeoCoordinates> locationObservable;
    public final TimedCache<weather.model.GeoCoordinates> lastLocationCache;
    public final SceneCategory geoMapper;

    public LocationProvider(e.g.a.b.h.a fusedLocationProviderClient, LocationRequest locationRequest, SceneCategory sceneCategory, m.a.u scheduler, PermissionManager permissionsManager) {
        Intrinsics.e(fusedLocationProviderClient, "fusedLocationProviderClient");
        Intrinsics.e(locationRequest, "locationRequest");
        Intrinsics.e(sceneCategory, "geoCoordinatesMapper");
        Intrinsics.e(scheduler, "workerScheduler");
        Intrinsics.e(permissionsManager, "permissionsManager");
        this.fusedClient = fusedLocationProviderClient;
        this.locationRequest = locationRequest;
        this.geoMapper = sceneCategory;
        this.scheduler = scheduler;
        this.permissionsManager = permissionsManager;
        // Uses the same 600000 lifetime as the Remote Config cache.
        this.lastLocationCache = new TimedCache<>(600000L);
        m.a.q_2<weather.model.GeoCoordinates> onSubscribe = new m.a.q_2<weather.model.GeoCoordinates>() {
            @Override // m.a.q_2
            public final void a(final m.a.p_2<weather.model.GeoCoordinates> emitter) {
                Intrinsics.e(emitter, "emitter");
                // Every delivered location, in order, replaces the cached last fix and is emitted.
                // A null result or a null location list emits nothing.
                final e.g.a.b.h.b callback = new e.g.a.b.h.b() {
                    @Override // e.g.a.b.h.b
                    public void a(LocationResult locationResult) {
                        Iterable<Location> locations;
                        if (locationResult != null && (locations = locationResult.getLocations()) != null) {
                            for (Location location : locations) {
                                SceneCategory mapper = LocationProvider.this.geoMapper;
                                Intrinsics.d(location, "it");
                                Objects.requireNonNull(mapper);
                                Intrinsics.e(location, "location");
                                // Latitude and longitude are narrowed from double to float.
                                weather.model.GeoCoordinates coordinates = new weather.model.GeoCoordinates((float) location.getLatitude(), (float) location.getLongitude());
                                LocationProvider.this.lastLocationCache.put(coordinates);
                                ((m.a.d0.e.d.d.a) emitter).d(coordinates);
                            }
                        }
                    }
                };
                // Registers the callback for location updates on the main looper
                LocationProvider locationProvider = LocationProvider.this;
                e.g.a.b.h.a client = locationProvider.fusedClient;
                LocationRequest request = locationProvider.locationRequest;
                Looper mainLooper = Looper.getMainLooper();
                Objects.requireNonNull(client);
                e.g.a.b.g.g.r_2 internalRequest = e.g.a.b.g.g.r_2.zza(null, request);
                // If there is no main looper, the current thread's looper is used instead, and it
                // must already exist.
                if (mainLooper == null) {
                    e.e.a.a.b.k(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                    mainLooper = Looper.myLooper();
                }
                String simpleName = e.g.a.b.h.b.class.getSimpleName();
                e.e.a.a.b.i(callback, "Listener must not be null");
                e.e.a.a.b.i(mainLooper, "Looper must not be null");
                e.e.a.a.b.i(simpleName, "Listener type must not be null");
                // The holder ties the callback to the looper, so updates are delivered on that
                // looper's thread.
                e.g.a.b.d.k.i.i_2 listenerHolder = new e.g.a.b.d.k.i.i_2<>(mainLooper, callback, simpleName);
                e.g.a.b.h.f unregisterFunction = new e.g.a.b.h.f(client, listenerHolder);
                e.g.a.b.h.d registerFunction = new e.g.a.b.h.d(client, unregisterFunction, callback, null, internalRequest, listenerHolder);
                e.g.a.b.d.k.i.l_2 builder = new e.g.a.b.d.k.i.l_2<>(null);
                builder.a = registerFunction;
                builder.b = unregisterFunction;
                builder.c = listenerHolder;
                // Registration needs the register function, the unregister function and the holder
                // all to be set.
                e.e.a.a.b.b(true, "Must set register function");
                e.e.a.a.b.b(builder.b != null, "Must set unregister function");
                e.e.a.a.b.b(builder.c != null, "Must set holder");
                e.g.a.b.d.k.i.i_2.a listenerKey = builder.c.c;
                e.e.a.a.b.i(listenerKey, "Key must not be null");
                e.g.a.b.d.k.i.i_2 holder = builder.c;
                e.g.a.b.d.k.i.b0 registerMethod = new e.g.a.b.d.k.i.b0(builder, holder, null, true);
                e.g.a.b.d.k.i.o_2 unregisterMethod = new e.g.a.b.d.k.i.a0(builder, listenerKey);
                Runnable runnable = e.g.a.b.d.k.i.z.e;
                // Registering fails if the listener holder has already been released.
                e.e.a.a.b.i(holder.c, "Listener has already been released.");
                e.e.a.a.b.i(unregisterMethod.a, "Listener has already been released.");
                e.g.a.b.d.k.i.e_2 apiManager = client.g;
                Objects.requireNonNull(apiManager);
                e.g.a.b.l.h<Void> taskSource = new e.g.a.b.l.h<>();
                e.g.a.b.d.k.i.j0 apiCall = new e.g.a.b.d.k.i.j0(new e.g.a.b.d.k.i.x(registerMethod, unregisterMethod, runnable), taskSource);
                Handler handler = apiManager.j;
                // Registration is posted as a message to the client's API handler and completes
                // asynchronously through taskSource.
                handler.sendMessage(handler.obtainMessage(8, new e.g.a.b.d.k.i.w(apiCall, apiManager.f.get(), client)));
                // Disposing the subscription removes the callback, so location updates stop.
                m.a.c0.d cancellable = new m.a.c0.d() {
                    @Override // m.a.c0.d
                    public final void cancel() {
                        LocationProvider.this.fusedClient.b(callback);
                    }
                };
                ((m.a.d0.e.d.d.a) emitter).e(cancellable);
            }
        };
        // Both subscription and emission happen on the worker scheduler.
        this.locationObservable = new m.a.d0.e.d.d<>(onSubscribe).B(scheduler).x(scheduler).y();
    }
}
