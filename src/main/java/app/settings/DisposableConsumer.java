/*
 * Runs when the can-start stream is subscribed and hands the new Disposable to the presenter
 * through addDisposable2, so the presenter holds that subscription from its first moment.
 */
package app.settings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableConsumer<T> implements Consumer {
  public final PrefsPresenter presenter;

  public DisposableConsumer(PrefsPresenter prefsPresenter) {
    this.presenter = prefsPresenter;
  }

  @Override
  public final void accept(Object obj) {
    PrefsPresenter prefsPresenter = this.presenter;
    Disposable disposable = (Disposable) obj;
    Intrinsics.checkNotNullExpressionValue(disposable, "it");
    prefsPresenter.addDisposable2(disposable);
  }
}
