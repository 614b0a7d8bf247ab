package app.weather.sources;

import app.mvp.fragment.DisposablePresenter;
import kotlin.jvm.internal.Intrinsics;

/* Hands each new subscription to the presenter so it is disposed with it. */
public final class LoadingConsumer<T> implements io.reactivex.functions.Consumer {
    public final WeatherSourcePresenter presenter;

    public LoadingConsumer(WeatherSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object p1) {
        // The cast assumes every value passed in is a Disposable; any other type throws
        // ClassCastException here.
        io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) p1;
        DisposablePresenter disposablePresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        disposablePresenter.addDisposable2(it);
    }
}
