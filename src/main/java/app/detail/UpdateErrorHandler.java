/*
 * Error callback wired by UpdateSetup. It passes the throwable, together with the presenter
 * reached through the setup, to the static DetailPresenter.handleError; a null throwable throws
 * before the call.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final UpdateSetup setup;

    public UpdateErrorHandler(UpdateSetup updateSetup) {
        super(1);
        this.setup = updateSetup;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        DetailPresenter.handleError(this.setup.presenter, th);
        return Unit.INSTANCE;
    }
}
