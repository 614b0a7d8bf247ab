/*
 * Function that passes any Throwable it receives to the shared error reporter with a null second
 * argument and returns Unit; SubscribeErrorHandler installs its single instance as a completable's
 * error callback.
 */
package fcm.notification;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClassifierErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ClassifierErrorLogger INSTANCE = new ClassifierErrorLogger();

    public ClassifierErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        ErrorReporting.reporter.report(throwable, null);
        return Unit.INSTANCE;
    }
}
