/*
 * Files each incoming Disposable in RequestDisposables under a fixed request id, keeping one
 * SerialDisposable per id. A live disposable replaces the previous one for that id. A null or
 * already disposed value disposes the id's current entry instead.
 */
package app.mvp.fragment;

public final class DisposableConsumer<T> implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object it) {

        RequestDisposables store = this.store;
        int requestId = this.requestId;
        if ((io.reactivex.disposables.Disposable) it != null && !((io.reactivex.disposables.Disposable) it).isDisposed()) {
            synchronized(store.lock) {

                io.reactivex.disposables.SerialDisposable composite;

                synchronized (store.lock) {

                    // The SerialDisposable is created on first use of the id, under store.lock, so
                    // every consumer for that id shares one slot.
                    if ((composite = (io.reactivex.disposables.SerialDisposable) store.disposables.get(requestId, null)) == null) {
                        io.reactivex.disposables.SerialDisposable composite0 = new io.reactivex.disposables.SerialDisposable();
                        store.disposables.put(requestId, composite0);
                        composite = composite0;

                    }
                }
                io.reactivex.disposables.SerialDisposable composite1 = composite;
                // SerialDisposable.set disposes whatever disposable the slot held before.
                composite1.set((io.reactivex.disposables.Disposable) it);
            }
        } else {
            // This puts EmptyDisposable in the slot, disposing the current disposable.
            store.dispose(requestId);
        }
    }

    public DisposableConsumer(RequestDisposables store, int requestId) {
        this.store = store;
        this.requestId = requestId;
    }

    public final RequestDisposables store;
    public final int requestId;
}
