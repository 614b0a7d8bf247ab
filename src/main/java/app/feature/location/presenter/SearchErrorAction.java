/*
 * Callback for a failed search: it rejects a null throwable and hands the error to the presenter
 * reached through the stored subscriber.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ResultSubscriber presenter;

    @Override
    public Unit invoke(Throwable obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // handleError is called through the class and takes the presenter as an argument, which is
        // why the presenter is reached through the subscriber's own presenter field.
        LocationPresenter.handleError(this.presenter.presenter, it);
        return Unit.INSTANCE;
    }

    public SearchErrorAction(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenter = resultSubscriber;
    }
}
