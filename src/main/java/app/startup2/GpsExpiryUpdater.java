/*
 * Success callback for a GPS location request that sets the shared delegate's expiryTime from the
 * result of ExtensionsKt.wasDecoded. It sets thirty minutes ahead when that returns false and one
 * minute ahead when it returns true.
 */
package app.startup2;

import app.rx.extensions.ExtensionsKt;
import weather.model.Location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class GpsExpiryUpdater extends Lambda<Unit> implements Function1<Location2, Unit> {
    public final GpsSubscriptionBuilder gpsDelegateHolder;

    public GpsExpiryUpdater(GpsSubscriptionBuilder gpsSubscriptionBuilder) {
        super(1);
        this.gpsDelegateHolder = gpsSubscriptionBuilder;
    }

    @Override
    public Unit invoke(Location2 location) {
        // Both branches read the clock at the moment of the call. With now at 1,000,000 ms, the
        // false branch stores 2,800,000 and the true branch stores 1,060,000.
        if (!ExtensionsKt.wasDecoded(location)) {
            GpsDelegate gpsDelegate = this.gpsDelegateHolder.gpsDelegate;
            AtomicLong atomicLong = gpsDelegate.expiryTime;
            // In each branch the time cache null check runs before the write, so a missing cache
            // leaves expiryTime unchanged.
            Objects.requireNonNull(gpsDelegate.timeDataStore);
            // 30 minutes from now
            atomicLong.set(System.currentTimeMillis() + 1800000L);
        } else {
            GpsDelegate gpsDelegate = this.gpsDelegateHolder.gpsDelegate;
            AtomicLong atomicLong = gpsDelegate.expiryTime;
            Objects.requireNonNull(gpsDelegate.timeDataStore);
            // 1 minute from now
            atomicLong.set(System.currentTimeMillis() + 60000L);
        }
        return Unit.INSTANCE;
    }
}
