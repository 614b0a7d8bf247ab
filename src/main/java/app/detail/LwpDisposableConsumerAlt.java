/*
 * Passes every Disposable it is given to the scenes presenter's addDisposable2, so the presenter
 * holds the subscription. A null Disposable fails the Kotlin check and throws first.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LwpDisposableConsumerAlt<T> implements Consumer<Disposable> {

    public final ScenesPresenter presenter;

    public LwpDisposableConsumerAlt(ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        ScenesPresenter scenesPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        scenesPresenter.addDisposable2(disposable);
    }
}
