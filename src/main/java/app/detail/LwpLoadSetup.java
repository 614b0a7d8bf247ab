/*
 * Receiver lambda that sets only the error callback of a CompletableCallbacks. That callback is an
 * LwpLoadTask built with this object, so a failure reaches ScenesPresenter.showError for the
 * presenter held here; a null receiver throws.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LwpLoadSetup extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {

    public final ScenesPresenter presenter;

    public LwpLoadSetup(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        Intrinsics.checkParameterIsNotNull(completableCallbacks, "$receiver");
        completableCallbacks.setOnError(new LwpLoadTask(this));
        return Unit.INSTANCE;
    }
}
