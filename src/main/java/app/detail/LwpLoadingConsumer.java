/*
 * Consumer that hands each incoming Disposable to the scenes presenter's addDisposable2. A null
 * Disposable throws in the check before any call is made.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LwpLoadingConsumer<T> implements Consumer<Disposable> {

    public final ScenesPresenter presenter;

    public LwpLoadingConsumer(ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        ScenesPresenter scenesPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        scenesPresenter.addDisposable2(disposable);
    }
}
