package app.mvp.fragment;

public class RequestDisposables {

    /**
     * An unknown request id is ignored.
     */
    public final void dispose(int requestId) {

        synchronized (lock) {

            m.a.a0.e_2 composite = (m.a.a0.e_2) disposables.e(requestId, null);

            if (composite != null) composite.b(m.a.d0.a.d.INSTANCE);
        }

    }

    /**
     * An id with no entry, or whose current disposable is null or disposed, counts as disposed.
     */
    public final boolean isDisposed(int requestId) {
        synchronized (lock) {
            final m.a.a0.e_2 composite = (m.a.a0.e_2) disposables.e(requestId, null);

            if (composite != null) {
                m.a.a0.b current = composite.a();
                return current == null || current.isDisposed();
            }
        }
        return true;
    }

    /**
     * Reads and writes of disposables, here and in DisposableConsumer, hold lock.
     */
    public final j.e.i_2<m.a.a0.e_2> disposables = new j.e.i_2<>(10);
    public final Object lock = new Object();
}
