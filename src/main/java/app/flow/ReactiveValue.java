package app.flow;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Keeps the latest value in a field and also pushes each new value to subject.
 */
public final class ReactiveValue<T> {

    public final m.a.h0.d<T> subject;
    public T value;

    public ReactiveValue(T value) {
        this.value = value;
        m.a.h0.d created = m.a.h0.a.F(this.value).E();
        this.subject = created;
    }

    public final void setValue(T value) {
        // The field is updated before the push, so code that reads value during the push already
        // sees the new value.
        this.value = value;
        this.subject.d(value);
    }

    public final m.a.b setLater(T value) {
        // The Callable calls setValue only when it is invoked, not when setLater returns.
        Callable callable = new Callable<Object>() {
            @Override
            public Object call() {
                ReactiveValue.this.setValue((T) value);
                return Unit.INSTANCE;
            }
        };
        m.a.d0.e.a.h completable = new m.a.d0.e.a.h(callable);
        return completable;
    }

    public final m.a.o_2<T> asObservable() {
        m.a.h0.d source = this.subject;
        Objects.requireNonNull(source);
        m.a.d0.e.d.u observable = new m.a.d0.e.d.u<>(source);
        return (m.a.o_2<T>) observable;
    }
}
