/*
 * Error callback for a GPS location request. It reports every failure and, unless the failure is a
 * CommunicationException, sets the shared delegate's expiryTime to one minute past now.
 */
package app.startup2;

import app.error.ErrorReporting;

import com.velvazo.client.clean.domain.error.CommunicationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class GpsErrorExpiryHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final GpsSubscriptionBuilder gpsDelegateHolder;

    public GpsErrorExpiryHandler(GpsSubscriptionBuilder gpsSubscriptionBuilder) {
        super(1);
        this.gpsDelegateHolder = gpsSubscriptionBuilder;
    }

    @Override
    public Unit invoke(Throwable error) {
        ErrorReporting.report(error, null);
        // A CommunicationException leaves expiryTime as it was. Any other error sets it: for
        // example, a clock reading of 1,000,000 ms stores 1,060,000.
        if (!(error instanceof CommunicationException)) {
            GpsDelegate gpsDelegate = this.gpsDelegateHolder.gpsDelegate;
            AtomicLong atomicLong = gpsDelegate.expiryTime;
            // Throws NullPointerException if the delegate has no time cache, before expiryTime is
            // touched.
            Objects.requireNonNull(gpsDelegate.timeDataStore);
            // 1 minute from now
            atomicLong.set(System.currentTimeMillis() + 60000L);
        }
        return Unit.INSTANCE;
    }
}
