/*
 * Mutable value mirrored into a serialized BehaviorSubject. New subscribers of asObservable
 * receive the current value first and then every later setValue. setLater wraps the same update in
 * a Completable that runs only when it is subscribed.
 */
package app.flow;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReactiveValue<T> {

    public final io.reactivex.subjects.Subject<T> subject;
    public T value;

    public ReactiveValue(T value) {
        this.value = value;
        // In RxJava 2, createDefault rejects a null seed, so the constructor needs a non-null
        // value. toSerialized keeps concurrent setValue calls from emitting at the same time.
        io.reactivex.subjects.Subject created = io.reactivex.subjects.BehaviorSubject.createDefault(this.value).toSerialized();
        this.subject = created;
    }

    public final void setValue(T value) {
        // The field is assigned before emission, so a subscriber that reads value while handling
        // the item sees the new one.
        this.value = value;
        this.subject.onNext(value);
    }

    public final io.reactivex.Completable setLater(T value) {
        Callable callable = new Callable<Object>() {
            @Override
            public Object call() {
                ReactiveValue.this.setValue((T) value);
                return Unit.INSTANCE;
            }
        };
        // Nothing happens until subscription. Each subscription runs the callable again, so
        // subscribing twice emits the value twice.
        io.reactivex.internal.operators.completable.CompletableFromCallable completable = new io.reactivex.internal.operators.completable.CompletableFromCallable(callable);
        return completable;
    }

    public final io.reactivex.Observable<T> asObservable() {
        io.reactivex.subjects.Subject source = this.subject;
        Objects.requireNonNull(source);
        // Hiding the subject stops callers from casting the stream back to a Subject and pushing
        // values.
        io.reactivex.internal.operators.observable.ObservableHide observable = new io.reactivex.internal.operators.observable.ObservableHide<>(source);
        return (io.reactivex.Observable<T>) observable;
    }
}
