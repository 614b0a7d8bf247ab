/*
 * Completion callback that stamps the delegate's lastSyncTime with the current epoch milliseconds.
 * It reaches the delegate through the subscription builder that created it.
 */
package app.startup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class TrueTimeSetter extends Lambda<Unit> implements Function0<Unit> {
    public final TrueTimeSubscriptionBuilder holder;

    public TrueTimeSetter(TrueTimeSubscriptionBuilder trueTimeSubscriptionBuilder) {
        super(0);
        this.holder = trueTimeSubscriptionBuilder;
    }

    @Override
    public Unit invoke() {
        TrueTimeDelegate trueTimeDelegate = this.holder.trueTimeDelegate;
        AtomicLong atomicLong = trueTimeDelegate.lastSyncTime;
        // A missing time cache throws NullPointerException here, and lastSyncTime is then not
        // updated.
        Objects.requireNonNull(trueTimeDelegate.timeDataStore);
        atomicLong.set(System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
