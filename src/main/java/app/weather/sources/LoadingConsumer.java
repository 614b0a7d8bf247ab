package app.weather.sources;

import app.mvp.fragment.DisposablePresenter;
import kotlin.jvm.internal.Intrinsics;

/* Hands each new subscription to the presenter so it is disposed with it. */
public final class LoadingConsumer<T> implements m.a.c0.e_2 {
    public final WeatherSourcePresenter presenter;

    public LoadingConsumer(WeatherSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Object p1) {
        // The cast assumes every value passed in is an m.a.a0.b; any other type throws
        // ClassCastException here.
        m.a.a0.b it = (m.a.a0.b) p1;
        DisposablePresenter disposablePresenter = this.presenter;
        Intrinsics.d(it, "it");
        disposablePresenter.addDisposable2(it);
    }
}
