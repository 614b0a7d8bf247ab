/*
 * RxJava doOnSubscribe callback that hands each new subscription's Disposable to the presenter
 * through addDisposable2.
 */
package app.widget.config.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final WidgetConfigPresenter presenter;

    public ShowLoadingConsumer(WidgetConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast holds because doOnSubscribe passes only Disposable values.
        Disposable it = (Disposable) obj;
        presenter.addDisposable2(it);
    }
}
