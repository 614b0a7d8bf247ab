/*
 * Stateless receiver lambda, shared through INSTANCE. It sets only the error callback of a
 * CompletableCallbacks, to LogErrorAction, so a failed completable is reported and no completion
 * callback is configured.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogErrorSetup extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {

    public static final LogErrorSetup INSTANCE = new LogErrorSetup();

    public LogErrorSetup() {
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        Intrinsics.checkParameterIsNotNull(completableCallbacks, "$receiver");
        completableCallbacks.setOnError(LogErrorAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
