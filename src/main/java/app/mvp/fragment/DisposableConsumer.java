package app.mvp.fragment;

public final class DisposableConsumer<T> implements m.a.c0.e_2 {

    @Override
    public void a(Object it) {

        RequestDisposables store = this.store;
        int requestId = this.requestId;
        // A live disposable is stored for its request id in a composite created on first use. A
        // null or already disposed value instead disposes whatever is held for that id.
        if ((m.a.a0.b) it != null && !((m.a.a0.b) it).isDisposed()) {
            // The lock is reentrant, so the inner block on the same lock does not block.
            synchronized(store.lock) {

                m.a.a0.e_2 composite;

                synchronized (store.lock) {

                    if ((composite = (m.a.a0.e_2) store.disposables.e(requestId, null)) == null) {
                        m.a.a0.e_2 composite0 = new m.a.a0.e_2();
                        store.disposables.g(requestId, composite0);
                        composite = composite0;

                    }
                }
                m.a.a0.e_2 composite1 = composite;
                m.a.d0.a.c.set(composite1.e, (m.a.a0.b) it);
            }
        } else {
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
