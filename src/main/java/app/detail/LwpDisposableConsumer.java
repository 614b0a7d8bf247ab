/*
 * Consumer that registers each Disposable it receives with the scenes presenter through
 * addDisposable2. A null Disposable throws in the Kotlin check before the presenter is reached.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LwpDisposableConsumer<T> implements Consumer<Disposable> {

    public final ScenesPresenter presenter;

    public LwpDisposableConsumer(ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        ScenesPresenter scenesPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        scenesPresenter.addDisposable2(disposable);
    }
}
