/*
 * Consumer<Disposable> bound to one ScenesPresenter: every Disposable passed in is checked for
 * null and then registered on that presenter through its inherited addDisposable2 method.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterConsumer<T> implements Consumer<Disposable> {
    public final ScenesPresenter presenter;

    public PresenterConsumer(ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        DisposablePresenter disposablePresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        disposablePresenter.addDisposable2(disposable);
    }
}
