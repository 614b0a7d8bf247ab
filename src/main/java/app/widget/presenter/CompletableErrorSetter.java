/*
 * A stateless single-argument callback, shared through INSTANCE, that configures
 * CompletableCallbacks so errors go to ErrorLogger, touching no other callback.
 */
package app.widget.presenter;

import app.flow.CompletableCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletableErrorSetter extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public static final CompletableErrorSetter INSTANCE = new CompletableErrorSetter();

    public CompletableErrorSetter() {
        // The 1 passed up is the function's arity, matching its one receiver argument.
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks o1) {
        CompletableCallbacks callbacks = (CompletableCallbacks) o1;
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnError(ErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
