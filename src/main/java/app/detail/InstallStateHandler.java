/*
 * Handles each InstallState passed to the callbacks that InstallStateSetup wires. A downloaded
 * status asks the presenter's view to offer the install dialog, a failed status is reported as an
 * IllegalStateException, and every other status is ignored.
 */
package app.detail;

import app.error.ErrorReporting;
import com.google.android.play.core.install.InstallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallStateHandler extends Lambda<Unit> implements Function1<InstallState, Unit> {

    public final InstallStateSetup setup;

    public InstallStateHandler(InstallStateSetup installStateSetup) {
        super(1);
        this.setup = installStateSetup;
    }

    @Override
    public Unit invoke(InstallState state) {
        // install status 11 is "downloaded", 5 is "failed"
        if (state.installStatus() == 11) {
            this.setup.presenter.getViewState().showSoftUpdateInstallDialog();
        } else if (state.installStatus() == 5) {
            // A new exception is built so the failed status can go through the same report call as
            // thrown errors.
            IllegalStateException error = new IllegalStateException("Soft update install status failed");
            Intrinsics.checkParameterIsNotNull(error, "error");
            ErrorReporting.INSTANCE.report(error, null);
        }
        return Unit.INSTANCE;
    }
}
