/*
 * Rx Action run on each timer tick. It advances the TimeFilter's smoother by the wall-clock time
 * since the previous tick and publishes a signed speed value describing how far the smoother
 * moved.
 */
package app.location.timezone;

import app.anim.Smoother;
import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.weather.cache.WeatherTimeCache;

import java.util.Objects;

import io.reactivex.functions.Action;

public final class FilterUpdateAction implements Action {
    public final TimeFilter timeFilter;

    public FilterUpdateAction(TimeFilter timeFilter) {
        this.timeFilter = timeFilter;
    }

    @Override
    public final void run() {
        synchronized (this.timeFilter.lock) {
            WeatherTimeCache weatherTimeCache = this.timeFilter.timeDataStore;
            Objects.requireNonNull(weatherTimeCache);
            long currentTimeMillis = System.currentTimeMillis();
            TimeFilter timeFilter2 = this.timeFilter;
            // Elapsed time is measured from lastTimeMillis, which is then reset to now, so the
            // next tick measures only its own interval.
            float elapsedSec = ((float) (currentTimeMillis - timeFilter2.lastTimeMillis)) / 1000.0f;
            WeatherTimeCache weatherTimeCache2 = timeFilter2.timeDataStore;
            Objects.requireNonNull(weatherTimeCache2);
            long currentTimeMillis2 = System.currentTimeMillis();
            TimeFilter timeFilter3 = this.timeFilter;
            timeFilter3.lastTimeMillis = currentTimeMillis2;
            Smoother smoother = timeFilter3.filter;
            float distanceBefore = smoother.target - smoother.current;
            smoother.update(elapsedSec);
            TimeFilter timeFilter4 = this.timeFilter;
            Smoother smoother2 = timeFilter4.filter;
            float moved = distanceBefore - (smoother2.target - smoother2.current);
            Percent percent = CollectionUtils.toPercent(Math.abs(moved), 0.0f, 5.0f);
            // The emitted value is 1 plus the percent value toPercent returns for the absolute
            // move within 0 to 5. It is negated when the smoother moved backwards, and a zero move
            // emits a positive value.
            timeFilter4.smoothSpeedSubject.onNext(Float.valueOf((1 + percent.value) * (moved < 0 ? -1 : 1)));
        }
    }
}
