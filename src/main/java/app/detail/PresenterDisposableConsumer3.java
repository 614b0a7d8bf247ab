/*
 * RxJava Consumer that runs with each new subscription's Disposable and hands it to the
 * DetailPresenter's addDisposable2. The presenter therefore keeps track of subscriptions started
 * through this consumer.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterDisposableConsumer3<T>
  implements Consumer<Disposable>
{
  public final DetailPresenter presenter;
  
  public PresenterDisposableConsumer3(DetailPresenter paramDetailPresenter)
  {
    presenter = paramDetailPresenter;
  }
  
  @Override
  public final void accept(Disposable paramDisposable)
  {
    DisposablePresenter localScenesPresenter = this.presenter;
    Intrinsics.checkExpressionValueIsNotNull(paramDisposable, "it");
    localScenesPresenter.addDisposable2(paramDisposable);
  }
}
