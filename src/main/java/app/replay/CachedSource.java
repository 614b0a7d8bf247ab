package app.replay;

import java.util.concurrent.atomic.AtomicReference;

import m.a.d0.e.b.m_2;
import m.a.d0.e.b.n_2;
import m.a.d0.e.b.t_2;
import m.a.d0.e.b.v;
import m.a.d0.e.d.x;
import m.a.d0.e.d.y;
import m.a.d0.e.d.z;
import m.a.h;
import m.a.l_2;
import m.a.o_2;
import m.a.r_2;
import m.a.s_2;

/** Shares the upstream and hands its latest (or the initial) value to every new subscriber first. */
@SuppressWarnings("unchecked")
public final class CachedSource<T> implements s_2<T, T>, l_2<T, T> {

    /**
     * With a null initial value there is nothing to replay until the upstream emits.
     */
    public static final CachedSource<Object> EMPTY = new CachedSource<>(null);

    public final T initialValue;

    public CachedSource(final T initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public q.a.a a(final h<T> upstream) {
        // Each call gets its own ValueState, so separate applications of this transformer never
        // share a cached value.
        final ValueState<T> state = new ValueState<>(initialValue);
        // The state is attached before the stream is shared, so one ValueState serves every
        // subscriber of the returned flowable.
        final h<T> cached = upstream.c(new n_2<>(state),
                new m_2<>(state), new m.a.d0.e.b.l_2<>(state), m.a.d0.b.a.c);
        final int bufferSize = h.e_4;
        m.a.d0.b.b.a(bufferSize, "bufferSize");
        final AtomicReference reference = new AtomicReference<>();
        final m.a.d0.e.b.s_2.a publisher = new m.a.d0.e.b.s_2.a<>(reference, bufferSize);
        final m.a.d0.e.b.s_2 published = new m.a.d0.e.b.s_2(publisher, cached, reference, bufferSize);
        final t_2 shared = new t_2(published.f_3, published.h);
        final v refCounted = new v<>(shared);
        return new CachedFlowable<>(refCounted, state);
    }

    @Override
    public r_2 b(final o_2<T> upstream) {
        // Fresh state per call, as in the Flowable path.
        final ValueState<T> state = new ValueState<>(initialValue);
        return new CachedObservable<>(upstream.o(new z<>(state),
                new y<>(state), new x<>(state), m.a.d0.b.a.c).y(), state);
    }

    public static final class ValueState<T> implements m.a.t_2<T>, q.a.b<T> {

        public final T initial;

        /**
         * Volatile because upstream callbacks write it while subscribers read it from other
         * threads on subscribe or request.
         */
        public volatile T value;

        public ValueState(final T initialValue) {
            this.initial = initialValue;
            this.value = initial;
        }

        @Override
        public void e(final q.a.c s) {
            // noop
        }

        @Override
        public void c(final m.a.a0.b d) {
            // noop
        }

        @Override
        public void d(final T value) {
            this.value = value;
        }

        @Override
        public void b(final Throwable e) {
            // On error the cache falls back to the initial value, so later subscribers never see
            // the last value from a finished stream.
            value = initial;
        }

        @Override
        public void a() {
            // Completion resets the cache the same way as an error.
            value = initial;
        }
    }

    public static final class InitialValueSubscriber<T>
            implements q.a.b<T>, q.a.c {

        public final q.a.b<? super T> downstream;
        public final ValueState<T> state;

        public q.a.c upstream;
        /**
         * Volatile because cancel can arrive on a different thread than request.
         */
        public volatile boolean cancelled;
        public boolean first = true;

        public InitialValueSubscriber(final q.a.b<? super T> downstream,
                                      final ValueState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void e(final q.a.c s) {
            upstream = s;
            downstream.e(this);
        }

        @Override
        public void d(final T t) {
            downstream.d(t);
        }

        @Override
        public void b(final Throwable t) {
            downstream.b(t);
        }

        @Override
        public void a() {
            downstream.a();
        }

        @Override
        public void request(long r) {
            // A zero request is ignored, so the cached value waits for positive demand.
            if (r == 0) {
                return;
            }
            // Only the first positive request replays the cached value, and it uses up one unit of
            // demand. For example, request(3) delivers the cached value and asks upstream for 2;
            // request(1) asks upstream for nothing.
            if (first) {
                first = false;
                final T value = state.value;
                // With no cached value, or after cancel, the full demand goes upstream.
                if (value != null && !cancelled) {
                    downstream.d(value);
                    // Unbounded demand stays Long.MAX_VALUE and is not decremented.
                    if (r != Long.MAX_VALUE) {
                        if (--r == 0) {
                            return;
                        }
                    }
                }
            }
            upstream.request(r);
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
        }
    }

    public static final class CachedFlowable<T> extends h<T> {

        public final h<T> source;
        public final ValueState<T> state;

        public CachedFlowable(final h<T> source, final ValueState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        public void i(final q.a.b<? super T> s) {
            source.a(new InitialValueSubscriber<>(s, state));
        }
    }

    public static final class CachedObserver<T> implements m.a.t_2<T> {

        public final m.a.t_2<? super T> downstream;
        public final ValueState<T> state;

        public CachedObserver(
                final m.a.t_2<? super T> downstream,
                final ValueState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void c(final m.a.a0.b d) {
            // Downstream receives the disposable before the replay, so it can dispose first. A
            // disposed link skips the cached value.
            downstream.c(d);
            final T value = state.value;
            if (value != null && !d.isDisposed()) {
                downstream.d(value);
            }
        }

        @Override
        public void d(final T value) {
            downstream.d(value);
        }

        @Override
        public void b(final Throwable e) {
            downstream.b(e);
        }

        @Override
        public void a() {
            downstream.a();
        }
    }

    public static final class CachedObservable<T> extends o_2<T> {

        public final o_2<T> source;
        public final ValueState<T> state;

        public CachedObservable(final o_2<T> source, final ValueState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        public void A(final m.a.t_2<? super T> observer) {
            source.g(new CachedObserver<>(observer, state));
        }
    }
}
