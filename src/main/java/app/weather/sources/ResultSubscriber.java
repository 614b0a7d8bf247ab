/*
 * Sets up a CompletableCallbacks receiver for the presenter: invoke installs a
 * CloseOnSuccessLambda as the completion handler and a LoadErrorLambda as the error handler, each
 * holding this object so it can reach the presenter.
 */
package app.weather.sources;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final WeatherSourcePresenter presenter;

    public ResultSubscriber(WeatherSourcePresenter weatherSourcePresenter) {
        super(1);
        this.presenter = weatherSourcePresenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setOnComplete(new CloseOnSuccessLambda(this));
        receiver.setOnError(new LoadErrorLambda(this));
        return Unit.INSTANCE;
    }
}
