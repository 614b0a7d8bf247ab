package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that forwards the throwable to the scenes presenter's static showError. A null
 * throwable throws before reaching it.
 */
public final class LwpLoadTask extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final LwpLoadSetup setup;

    public LwpLoadTask(LwpLoadSetup lwpLoadSetup) {
        super(1);
        this.setup = lwpLoadSetup;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        ScenesPresenter.showError(this.setup.presenter, th);
        return Unit.INSTANCE;
    }
}
