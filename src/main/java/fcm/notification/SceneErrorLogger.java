/*
 * Function that sends a Throwable to the shared error reporter and returns Unit;
 * ScenesResultHandler sets its single instance as the error callback of the scene-list request.
 */
package fcm.notification;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SceneErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final SceneErrorLogger INSTANCE = new SceneErrorLogger();

    public SceneErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        ErrorReporting.reporter.report(throwable, null);
        return Unit.INSTANCE;
    }
}
