package app.reporting;

import android.content.Context;

/**
 * Each get() call creates a new ToastDisplayer and with it a new main-looper Handler.
 */
public final class ToastDisplayerFactory implements n.a.a {
    public final n.a.a<Context> contextProvider;

    public ToastDisplayerFactory(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ToastDisplayer(contextProvider.get());
    }
}
