/*
 * Hands the Disposable that an Rx chain passes to doOnSubscribe to the given ScenesPresenter's
 * addDisposable2, which is where onUpdateFailed keeps its subscription.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public  final class AddDisposableConsumer<T> implements Consumer {
  public  final ScenesPresenter presenter;

  public AddDisposableConsumer( ScenesPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      // The Consumer is raw, so any value that is not a Disposable fails here with a
      // ClassCastException.
      Disposable disposable = (Disposable)value;
      DisposablePresenter owner = this.presenter;
      owner.addDisposable2(disposable);
   }
}
