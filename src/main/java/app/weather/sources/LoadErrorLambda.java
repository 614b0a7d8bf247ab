/*
 * Error callback built by ResultSubscriber: it rejects a null throwable, then passes the error and
 * the parent's presenter to the static WeatherSourcePresenter.handleError, which decides the
 * outcome.
 */
package app.weather.sources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ResultSubscriber parent;

    public LoadErrorLambda(ResultSubscriber resultSubscriber) {
        super(1);
        this.parent = resultSubscriber;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WeatherSourcePresenter.handleError(this.parent.presenter, it);
        return Unit.INSTANCE;
    }
}
