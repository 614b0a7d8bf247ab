/*
 * Consumer that stores a request's subscription in the presenter's slot for its request id. A new
 * subscription for the same id then disposes the previous one, and disposeById can cancel it.
 */
package app.mvp.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.functions.Consumer;

public final class DisposableRegistrar<T> implements Consumer<T>
{
    public final DisposablePresenter presenter;
    public final int requestId;

    public DisposableRegistrar(DisposablePresenter presenter, int requestId)
    {
        super();
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public void accept(T value)
    {
        // The value is cast to Disposable, so any other type fails here with a ClassCastException.
        Disposable disposable = (Disposable) value;
        DisposablePresenter presenter = this.presenter;
        int requestId = this.requestId;
        // A null or already disposed value leaves nothing live to track, so the slot is emptied
        // instead.
        if (disposable != null && !disposable.isDisposed())
        {
            synchronized (presenter.mapLock)
            {
                SerialDisposable serialDisposable;
                synchronized (presenter.mapLock)
                {
                    serialDisposable = (SerialDisposable) presenter.disposablesById.get(requestId, null);
                    // The slot is created on the first live subscription for this id.
                    if (serialDisposable == null)
                    {
                        serialDisposable = new SerialDisposable();
                        presenter.disposablesById.put(requestId, serialDisposable);
                    }
                }

                // Replaces and disposes the previous subscription of this request
                serialDisposable.set(disposable);
            }
        }
        else
        {
            presenter.disposeById(requestId);
        }
    }
}
