/*
 * Sets up a Single<String> subscription for a ScenesPresenter: success goes to ReportActionHandler
 * and failure to ReportErrorHandler. Both handlers are given this builder and reach the presenter
 * through it.
 */
package app.detail;

import app.flow.SingleCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForecastSubscriberBuilder extends Lambda<Unit> implements Function1<SingleCallbacks<String>, Unit> {

    /**
     * ReportErrorHandler reads the router and the report formatter through this field.
     */
    public final ScenesPresenter presenter;

    public ForecastSubscriberBuilder(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Unit invoke(SingleCallbacks<String> singleCallbacks) {
        SingleCallbacks<String> singleCallbacks2 = singleCallbacks;
        Intrinsics.checkNotNullParameter(singleCallbacks2, "$receiver");
        singleCallbacks2.setOnSuccess(new ReportActionHandler(this));
        singleCallbacks2.setOnError(new ReportErrorHandler(this));
        return Unit.INSTANCE;
    }
}
