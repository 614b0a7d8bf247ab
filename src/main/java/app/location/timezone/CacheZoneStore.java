/*
 * Kotlin function object that, given a freshly resolved TimeZone, returns a Completable. That
 * Completable stores the zone's ID under the location's ID in the saved time zone map. Building
 * the Completable does no I/O; the stored map is read and saved only when it is subscribed.
 */
package app.location.timezone;

import weather.model.Location2;

import java.util.Objects;
import java.util.TimeZone;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheZoneStore extends Lambda<Completable> implements Function1<TimeZone, Completable> {
    public final TimeZoneResolver resolver;
    public final Location2 location;

    public CacheZoneStore(TimeZoneResolver timeZoneResolver, Location2 location2) {
        super(1);
        this.resolver = timeZoneResolver;
        this.location = location2;
    }

    @Override
    public Completable invoke(TimeZone timeZone) {
        TimeZoneResolver timeZoneResolver = this.resolver;
        String locationId = this.location.id;
        Intrinsics.checkNotNullExpressionValue(timeZone, "it");
        // Only the zone ID string is stored, so the zone is later rebuilt with
        // TimeZone.getTimeZone.
        String id = timeZone.getID();
        Intrinsics.checkNotNullExpressionValue(id, "it.id");
        // take(1) limits the read to the first emission, so the upstream finishes after one item
        // and the flat map can complete.
        Observable zones = timeZoneResolver.preferencesDataStore.observeSettings().take(1);
        ZoneCacheUpdater updater = new ZoneCacheUpdater<>(timeZoneResolver, locationId, id);
        Objects.requireNonNull(zones);
        // The stored zones as they are now go to ZoneCacheUpdater, which saves the whole map. The
        // Completable finishes once that save completes.
        // With delayErrors false, the first error ends it.
        ObservableFlatMapCompletableCompletable completable = new ObservableFlatMapCompletableCompletable<>(zones, updater, false);
        Intrinsics.checkNotNullExpressionValue(completable, "preferencesDataStore.get…leMap))\n                }");
        return completable;
    }
}
