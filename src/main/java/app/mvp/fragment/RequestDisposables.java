/*
 * Keeps one SerialDisposable per integer request id, guarded by lock; DisposableConsumer fills the
 * slots under the same lock.
 */
package app.mvp.fragment;

public class RequestDisposables {

    public final void dispose(int requestId) {

        synchronized (lock) {

            io.reactivex.disposables.SerialDisposable composite = (io.reactivex.disposables.SerialDisposable) disposables.get(requestId, null);

            // EmptyDisposable disposes the current entry but keeps the slot for later reuse.
            if (composite != null) composite.set(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
        }

    }

    public final boolean isDisposed(int requestId) {
        synchronized (lock) {
            final io.reactivex.disposables.SerialDisposable composite = (io.reactivex.disposables.SerialDisposable) disposables.get(requestId, null);

            if (composite != null) {
                io.reactivex.disposables.Disposable current = composite.get();
                // An id counts as disposed when it has no slot, an empty slot, or a disposed
                // current value. After dispose(id) this returns true, since EmptyDisposable
                // reports disposed.
                return current == null || current.isDisposed();
            }
        }
        return true;
    }

    public final androidx.collection.SparseArrayCompat<io.reactivex.disposables.SerialDisposable> disposables = new androidx.collection.SparseArrayCompat<>(10);
    public final Object lock = new Object();
}
