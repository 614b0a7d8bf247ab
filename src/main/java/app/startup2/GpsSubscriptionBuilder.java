/*
 * Wires a GPS Single's callbacks: success goes to GpsExpiryUpdater and errors go to
 * GpsErrorExpiryHandler. Both reach the shared GpsDelegate through this builder's field, and fresh
 * handler objects are created on each invoke.
 */
package app.startup2;

import app.flow.SingleCallbacks;
import weather.model.Location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GpsSubscriptionBuilder extends Lambda<Unit> implements Function1<SingleCallbacks<? extends Location2>, Unit> {
    public final GpsDelegate gpsDelegate;

    public GpsSubscriptionBuilder(GpsDelegate gpsDelegate) {
        super(1);
        this.gpsDelegate = gpsDelegate;
    }

    @Override
    public Unit invoke(SingleCallbacks<? extends Location2> singleCallbacks) {
        singleCallbacks.setOnSuccess(new GpsExpiryUpdater(this));
        singleCallbacks.setOnError(new GpsErrorExpiryHandler(this));
        return Unit.INSTANCE;
    }
}
