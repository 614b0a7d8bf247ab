/*
 * Subscribe-time consumer for DetailPresenter chains. It receives the chain's Disposable, rejects
 * null and registers it through addDisposable2, doing for the weather presenter what the scene
 * consumers do for ScenesPresenter.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherPresenterConsumer<T> implements Consumer<Disposable> {
    public final DetailPresenter presenter;

    public WeatherPresenterConsumer(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        target.addDisposable2(it);
    }
}
