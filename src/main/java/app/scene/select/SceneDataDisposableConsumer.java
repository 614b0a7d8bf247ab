/*
 * Passes the Disposable of the scene-data subscription to the owning ScenePresenter through
 * addDisposable2. It runs as the doOnSubscribe callback that onFirstViewAttach sets up. The
 * argument arrives as Object through the raw Consumer type and is cast to Disposable.
 */
package app.scene.select;

import app.mvp.fragment.DisposablePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SceneDataDisposableConsumer<T> implements Consumer {
   public final ScenePresenter presenter;

   @Override
   public void accept(Object object) {
      Disposable disposable = (Disposable) object;
      DisposablePresenter disposablePresenter = this.presenter;
      Intrinsics.checkNotNullExpressionValue(disposable, "it");
      disposablePresenter.addDisposable2(disposable);
   }

   public SceneDataDisposableConsumer(ScenePresenter presenter) {
      this.presenter = presenter;
   }
}
