/*
 * Error callback for the clock sync Completable. It reports each Throwable through ErrorReporting
 * with no extra data and leaves lastSyncTime unchanged. One shared INSTANCE serves all
 * subscriptions.
 */
package app.startup2;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueTimeErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final TrueTimeErrorLogger INSTANCE = new TrueTimeErrorLogger();

    public TrueTimeErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        ErrorReporting.report(error, null);
        return Unit.INSTANCE;
    }
}
