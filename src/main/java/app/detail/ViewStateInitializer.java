/*
 * Builder block for subscribeBy on a Completable. It sets only the onError callback, to a
 * DetailErrorHandler that reads back this object's presenter; no completion callback is set here.
 */
package app.detail;

import app.flow.CompletableCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStateInitializer extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final ScenesPresenter presenter;

    public ViewStateInitializer(ScenesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks it) {
        CompletableCallbacks callbacks = (CompletableCallbacks)it;
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnError(new DetailErrorHandler(this));
        return Unit.INSTANCE;
    }
}
