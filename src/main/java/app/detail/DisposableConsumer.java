/*
 * RxJava subscribe hook that hands each new subscription's Disposable to the ScenesPresenter
 * through addDisposable2, which registers the subscription with that presenter. A null Disposable
 * fails the Kotlin check before the presenter is called.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableConsumer<T> implements Consumer<Disposable> {
    public final ScenesPresenter presenter;
    public DisposableConsumer(ScenesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        target.addDisposable2(it);
    }
}
