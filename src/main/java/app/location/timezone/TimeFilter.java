/*
 * Produces a shared stream of filtered timestamps driven by a fixed-rate timer. Once the sun data
 * cache is cleared, each tick advances the smoother through FilterUpdateAction. It then reads the
 * time store's time plus the smoother's value through FilterDeadlineCallable. Finally it asks the
 * sun data repository for a cached timestamp for that value. The smoother, lastTimeMillis and the
 * speed subject are shared with the action and callable classes, which touch them only while
 * holding lock.
 */
package app.location.timezone;

import app.anim.Smoother;
import app.rx.extensions.ExtensionsKt;
import app.weather.cache.SunDataRepository;
import app.weather.cache.WeatherTimeCache;
import com.jakewharton.rx.ReplayingShare;
import weather.model.SmoothingSpeed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeFilter {
    public final WeatherTimeCache timeDataStore;
    public final Scheduler timerScheduler;
    public final SunDataRepository filterTimeDataSource;
    /**
     * Guards filter and lastTimeMillis between the timer thread and any caller that retargets the
     * smoother.
     */
    public final Object lock;
    public final Observable<Long> timeStream;
    /**
     * Wall-clock time of the previous filter update. It starts at construction, so the first tick
     * measures from then.
     */
    public long lastTimeMillis;
    public final Smoother filter;
    public final Subject<Float> smoothSpeedSubject;

    public TimeFilter(WeatherTimeCache weatherTimeCache, Scheduler timerScheduler, SunDataRepository sunDataRepository) {
        Intrinsics.checkNotNullParameter(weatherTimeCache, "timeDataStore");
        Intrinsics.checkNotNullParameter(timerScheduler, "timerScheduler");
        Intrinsics.checkNotNullParameter(sunDataRepository, "filterTimeDataSource");
        this.timeDataStore = weatherTimeCache;
        this.timerScheduler = timerScheduler;
        this.filterTimeDataSource = sunDataRepository;
        this.lock = new Object();
        this.lastTimeMillis = System.currentTimeMillis();
        this.filter = new Smoother(0.0f, SmoothingSpeed.INSTANTLY.getSmoothSec(), 1.0f);
        // Starts at 1.0, so subscribers get a speed value before the first tick publishes one. It
        // is serialized so onNext may be called from several threads.
        Subject<Float> speedSubject = BehaviorSubject.createDefault(1.0f).toSerialized();
        Intrinsics.checkNotNullExpressionValue(speedSubject, "BehaviorSubject.createDe…IND_SPEED).toSerialized()");
        this.smoothSpeedSubject = speedSubject;
        Completable clearCompletable = sunDataRepository.clearCache();
        // Ticks start immediately and repeat every 16 ms, about 62 per second, on the injected
        // scheduler. They begin only after clearCache completes, and a clearCache error ends the
        // stream before any tick.
        Observable ticks = Observable.interval(0L, 16L, TimeUnit.MILLISECONDS, timerScheduler);
        Objects.requireNonNull(clearCompletable);
        CompletableAndThenObservable source = new CompletableAndThenObservable<>(clearCompletable, ticks);
        Intrinsics.checkNotNullExpressionValue(source, "filterTimeDataSource.res…SECONDS, timerScheduler))");

        // Advances the smoothing filter on every timer tick.
        final class UpdateFilterLambda extends Lambda<Completable> implements Function1<Long, Completable> {
            UpdateFilterLambda() {
                super(1);
            }

            @Override
            public Completable invoke(Long tick) {
                TimeFilter timeFilter = TimeFilter.this;
                Objects.requireNonNull(timeFilter);
                FilterUpdateAction action = new FilterUpdateAction(timeFilter);
                CompletableFromAction completableMapped = new CompletableFromAction(action);
                Intrinsics.checkNotNullExpressionValue(completableMapped, "Completable.fromAction {…)\n            }\n        }");
                return completableMapped;
            }
        }
        // Both flatMapSingle stages merge concurrent inner Singles, so results can arrive out of
        // tick order if a lookup is slow.
        Observable stream = ExtensionsKt.executeCompletable(source, new UpdateFilterLambda()).flatMapSingle(new FilterMapper<>(0, this)).flatMapSingle(new FilterMapper<>(1, this));
        Intrinsics.checkNotNullExpressionValue(stream, "filterTimeDataSource.res…ce.filterTimeStream(it) }");
        Intrinsics.checkNotNullParameter(stream, "$this$replayingShare");
        // ReplayingShare lets all subscribers share one timer and replays the last timestamp to
        // each new subscriber. The timer starts with the first subscription and stops when the
        // last subscriber leaves.
        Observable shared = stream.compose(ReplayingShare.instance());
        Intrinsics.checkNotNullExpressionValue(shared, "compose(ReplayingShare.instance())");
        this.timeStream = shared;
    }

    /**
     * Rx Function whose behaviour is chosen by kind, so one class serves both flatMapSingle
     * stages. timeFilter is typed Object and is cast back on use.
     */
    public static final class FilterMapper<T, R> implements Function {
        public final int kind;
        public final Object timeFilter;

        public FilterMapper(int kind, Object timeFilter) {
            this.kind = kind;
            this.timeFilter = timeFilter;
        }

        // kind 0 reads the filtered deadline, kind 1 passes it to the time source
        @Override
        public final Object apply(Object obj) {
            int kind = this.kind;
            // Any kind other than 0 or 1 reaches throw null, which throws NullPointerException.
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                Long time = (Long) obj;
                Intrinsics.checkNotNullParameter(time, "it");
                return ((TimeFilter) this.timeFilter).filterTimeDataSource.findCachedTimestamp(time);
            }
            Intrinsics.checkNotNullParameter((Long) obj, "it");
            TimeFilter filter = (TimeFilter) this.timeFilter;
            Objects.requireNonNull(filter);
            FilterDeadlineCallable callable = new FilterDeadlineCallable<>(filter);
            SingleFromCallable single = new SingleFromCallable<>(callable);
            Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  …)\n            }\n        }");
            return single;
        }
    }
}
