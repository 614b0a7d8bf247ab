/*
 * RxJava Consumer run when a subscription starts, which hands the Disposable to the owning
 * ScenesPresenter's addDisposable2. This mirrors what PresenterDisposableConsumer3 does for
 * DetailPresenter, so the presenter tracks the subscription.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDisposableConsumer<T>
  implements Consumer<Disposable>
{
  public final ScenesPresenter presenter;
  
  public ViewDisposableConsumer(ScenesPresenter paramScenesPresenter)
  {
    presenter = paramScenesPresenter;
  }
  
  @Override
  public final void accept(Disposable paramDisposable)
  {
    DisposablePresenter localScenesPresenter = this.presenter;
    Intrinsics.checkExpressionValueIsNotNull(paramDisposable, "it");
    localScenesPresenter.addDisposable2(paramDisposable);
  }
}
