/*
 * Kotlin one-argument function used as a Completable's error callback: it casts the argument to
 * Throwable, rejects null, and shows the error through ScenesPresenter.showError on the presenter
 * held by the ViewStateInitializer that created it.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailErrorHandler extends Lambda implements Function1 {
    public final ViewStateInitializer loggingHandler;

    public DetailErrorHandler(ViewStateInitializer initializer) {
        super(1);
        this.loggingHandler = initializer;
    }

    @Override
    public Object invoke(Object it) {
        Throwable error = (Throwable)it;
        Intrinsics.checkNotNullParameter(error, "it");
        ScenesPresenter.showError(this.loggingHandler.presenter, error);
        return Unit.INSTANCE;
    }
}
