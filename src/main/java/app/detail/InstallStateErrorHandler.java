/*
 * Error callback for the install-state stream wired by InstallStateSetup. The throwable goes to
 * ErrorReporting before the presenter's onUpdateFailed is called, so the report is made even if
 * that call throws.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallStateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final InstallStateSetup setup;

    public InstallStateErrorHandler(InstallStateSetup installStateSetup) {
        super(1);
        this.setup = installStateSetup;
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
