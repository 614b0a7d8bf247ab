/*
 * Error callback for the update stream wired by NotifyUpdateAskedSetup. It sends the throwable to
 * ErrorReporting with no extra data, then tells the scenes presenter that the update failed; a
 * null throwable throws before either step.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final NotifyUpdateAskedSetup setup;

    public ErrorReporter(NotifyUpdateAskedSetup notifyUpdateAskedSetup) {
        super(1);
        this.setup = notifyUpdateAskedSetup;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        Intrinsics.checkParameterIsNotNull(th, "error");
        ErrorReporting.INSTANCE.report(th, null);
        this.setup.presenter.onUpdateFailed();
        return Unit.INSTANCE;
    }
}
