package app.di;

import android.content.Context;

public final class GoogleApiProvider implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public GoogleApiProvider(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Static read that initializes the API holder class
        e.g.a.b.d.k.a.g<e.g.a.b.g.g.o_2> api = e.g.a.b.h.c.a;
        // A new instance is built on every call from the provided context as given, not from its
        // application context.
        return new e.g.a.b.h.a(context);
    }
}
