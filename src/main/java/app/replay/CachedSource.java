/*
 * Wraps a Flowable or Observable so that each subscriber is handed a cached value before live
 * events. Each apply call creates one ValueState, whose onNext, onError and onComplete callbacks
 * are wrapped and passed into the upstream chain. That state records the latest item and falls
 * back to the initial value after a terminal event. On the Flowable side the result is published
 * and ref-counted, and each subscriber is wrapped in an InitialValueSubscriber. On the Observable
 * side each observer is wrapped in a CachedObserver, and both wrappers push the state's value
 * first. A null value is never replayed.
 */
package app.replay;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.SubscriberOnError;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.SubscriberOnNext;
import io.reactivex.internal.operators.flowable.FlowablePublishAlt;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.observable.ObservableInternalHelper.ObserverOnComplete;
import io.reactivex.internal.operators.observable.ObservableInternalHelper.ObserverOnError;
import io.reactivex.internal.operators.observable.ObservableInternalHelper.ObserverOnNext;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Shares the upstream and hands its latest (or the initial) value to every new subscriber first. */
@SuppressWarnings("unchecked")
public final class CachedSource<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {

    /**
     * Shared instance with a null initial value, so its subscribers get a replayed item only after
     * upstream has emitted one.
     */
    public static final CachedSource<Object> EMPTY = new CachedSource<>(null);

    /**
     * Copied into every ValueState that apply creates, so each applied stream starts from this
     * value and returns to it after an error or completion.
     */
    public final T initialValue;

    public CachedSource(final T initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public org.reactivestreams.Publisher apply(final Flowable<T> upstream) {
        // A fresh state per apply call means two streams built from the same transformer never
        // share their cached value.
        final ValueState<T> state = new ValueState<>(initialValue);
        // The state's three callbacks are wrapped and passed, together with an empty action, to
        // upstream.c, and the result is the stream that is published below.
        final Flowable<T> cached = upstream.c(new SubscriberOnNext<>(state),
                new SubscriberOnError<>(state), new io.reactivex.internal.operators.flowable.FlowableInternalHelper.SubscriberOnComplete<>(state), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        final int bufferSize = Flowable.BUFFER_SIZE;
        // Flowable.BUFFER_SIZE goes through the same positive check as any buffer size before it
        // sizes the publish operators.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The publisher and the published stream are both built on this one reference, which ties
        // them to the same current connection.
        final AtomicReference reference = new AtomicReference<>();
        final io.reactivex.internal.operators.flowable.FlowablePublish.FlowablePublisher publisher = new io.reactivex.internal.operators.flowable.FlowablePublish.FlowablePublisher<>(reference, bufferSize);
        final io.reactivex.internal.operators.flowable.FlowablePublish published = new io.reactivex.internal.operators.flowable.FlowablePublish(publisher, cached, reference, bufferSize);
        final FlowablePublishAlt shared = new FlowablePublishAlt(published.f_3, published.h);
        // Ref-counting connects on the first subscriber and disconnects after the last cancels; a
        // cancel does not touch state.value, so a later subscriber can still be handed the old
        // value.
        final FlowableRefCount refCounted = new FlowableRefCount<>(shared);
        // Every subscriber to the returned stream goes through CachedFlowable, which wraps it so
        // the cached value comes first.
        return new CachedFlowable<>(refCounted, state);
    }

    @Override
    public ObservableSource apply(final Observable<T> upstream) {
        final ValueState<T> state = new ValueState<>(initialValue);
        // The Observable path passes the same three state callbacks to upstream.o, calls y on the
        // result and wraps that in CachedObservable.
        return new CachedObservable<>(upstream.o(new ObserverOnNext<>(state),
                new ObserverOnError<>(state), new ObserverOnComplete<>(state), io.reactivex.internal.functions.Functions.EMPTY_ACTION).y(), state);
    }

    /**
     * Holds the last upstream item for replay; its onSubscribe methods do nothing, so this state
     * itself never requests or disposes.
     */
    public static final class ValueState<T> implements io.reactivex.Observer<T>, org.reactivestreams.Subscriber<T> {

        public final T initial;

        /**
         * volatile because upstream writes it while each new subscriber reads it in request or
         * onSubscribe, possibly on another thread.
         */
        public volatile T value;

        public ValueState(final T initialValue) {
            this.initial = initialValue;
            this.value = initial;
        }

        @Override
        public void onSubscribe(final org.reactivestreams.Subscription s) {
            // noop
        }

        @Override
        public void onSubscribe(final io.reactivex.disposables.Disposable d) {
            // noop
        }

        @Override
        public void onNext(final T value) {
            this.value = value;
        }

        /**
         * Resetting to the initial value means a subscriber arriving after a terminal event is not
         * handed an item from the finished run; with a null initial it is handed nothing.
         */
        @Override
        public void onError(final Throwable e) {
            value = initial;
        }

        @Override
        public void onComplete() {
            value = initial;
        }
    }

    /**
     * Sits between a downstream Subscriber and the shared source, and hands itself to the
     * downstream as the Subscription so the cached value can be emitted against the first request.
     */
    public static final class InitialValueSubscriber<T>
            implements org.reactivestreams.Subscriber<T>, org.reactivestreams.Subscription {

        public final org.reactivestreams.Subscriber<? super T> downstream;
        public final ValueState<T> state;

        public org.reactivestreams.Subscription upstream;
        public volatile boolean cancelled;
        /**
         * Cleared on the first non-zero request, so the cached value is offered at most once per
         * subscriber.
         */
        public boolean first = true;

        public InitialValueSubscriber(final org.reactivestreams.Subscriber<? super T> downstream,
                                      final ValueState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void onSubscribe(final org.reactivestreams.Subscription s) {
            upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(final T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(final Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long r) {
            // A zero request neither reaches upstream nor uses up the one-time replay.
            if (r == 0) {
                return;
            }
            if (first) {
                first = false;
                // Read once into a local, so the null check and the emission see the same value
                // even if upstream writes in between.
                final T value = state.value;
                if (value != null && !cancelled) {
                    downstream.onNext(value);
                    // Unbounded demand stays Long.MAX_VALUE; otherwise the replayed item costs one
                    // unit: request(3) emits the cached value and asks upstream for 2, while
                    // request(1) emits it and returns without asking upstream.
                    if (r != Long.MAX_VALUE) {
                        if (--r == 0) {
                            return;
                        }
                    }
                }
            }
            // When nothing was replayed, and on every later call, the full demand goes upstream.
            upstream.request(r);
        }

        @Override
        public void cancel() {
            // The flag is set before cancelling upstream, so a first request that comes afterwards
            // skips the replay.
            cancelled = true;
            upstream.cancel();
        }
    }

    public static final class CachedFlowable<T> extends Flowable<T> {

        public final Flowable<T> source;
        public final ValueState<T> state;

        public CachedFlowable(final Flowable<T> source, final ValueState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        public void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
            // Each subscriber gets its own wrapper over the one shared source, so replay happens
            // per subscriber while the upstream connection is shared.
            source.subscribe(new InitialValueSubscriber<>(s, state));
        }
    }

    /**
     * Observable counterpart with no demand to track: the cached value is pushed right after
     * onSubscribe.
     */
    public static final class CachedObserver<T> implements io.reactivex.Observer<T> {

        public final io.reactivex.Observer<? super T> downstream;
        public final ValueState<T> state;

        public CachedObserver(
                final io.reactivex.Observer<? super T> downstream,
                final ValueState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void onSubscribe(final io.reactivex.disposables.Disposable d) {
            downstream.onSubscribe(d);
            final T value = state.value;
            // The disposable is forwarded first so the downstream can dispose it during
            // onSubscribe, which skips the replay; a null value is never sent.
            if (value != null && !d.isDisposed()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onNext(final T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(final Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    /**
     * Each observer is wrapped in its own CachedObserver, and all of those read the same state.
     */
    public static final class CachedObservable<T> extends Observable<T> {

        public final Observable<T> source;
        public final ValueState<T> state;

        public CachedObservable(final Observable<T> source, final ValueState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        public void subscribeActual(final io.reactivex.Observer<? super T> observer) {
            source.subscribe(new CachedObserver<>(observer, state));
        }
    }
}
