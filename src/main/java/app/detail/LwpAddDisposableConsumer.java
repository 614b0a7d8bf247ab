/*
 * Registers each Disposable with the scenes presenter through addDisposable2 as soon as a
 * subscription starts. LwpClickHandler attaches it with doOnSubscribe; a null Disposable throws in
 * the check first.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LwpAddDisposableConsumer<T> implements Consumer<Disposable> {

    public final ScenesPresenter presenter;

    public LwpAddDisposableConsumer(ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        ScenesPresenter scenesPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        scenesPresenter.addDisposable2(disposable);
    }
}
