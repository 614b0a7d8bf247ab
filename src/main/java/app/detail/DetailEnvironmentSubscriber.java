/*
 * Sets up a Completable subscription whose only callback is error reporting through
 * LogErrorHandler, so completion is ignored. DetailPresenter.setDetailActive uses the shared
 * INSTANCE, which holds no state.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailEnvironmentSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {

    public static final DetailEnvironmentSubscriber INSTANCE = new DetailEnvironmentSubscriber();

    public DetailEnvironmentSubscriber() {
        // The 1 is the lambda arity: invoke takes exactly one argument, the callbacks holder.
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        Intrinsics.checkNotNullParameter(completableCallbacks, "$receiver");
        completableCallbacks.setOnError(LogErrorHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
