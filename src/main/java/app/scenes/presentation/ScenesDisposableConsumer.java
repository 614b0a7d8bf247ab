/*
 * doOnSubscribe callback that hands the subscription's Disposable to the presenter's
 * addDisposable2, so the presenter tracks it with its other subscriptions. ScenesPresenter
 * attaches it to the combined sales Observable.
 */
package app.scenes.presentation;

import app.mvp.fragment.DisposablePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScenesDisposableConsumer<T> implements Consumer {

    public final ScenesPresenter presenter;

    @Override
    public final void accept(final Object value) {
        Disposable disposable = (Disposable) value;
        DisposablePresenter p = presenter;
        // The Disposable must be non-null before it is registered.
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        p.addDisposable2(disposable);
    }

    public ScenesDisposableConsumer(ScenesPresenter presenter) {
        this.presenter = presenter;
    }

}
