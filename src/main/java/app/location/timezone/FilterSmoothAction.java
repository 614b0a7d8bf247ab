/*
 * Rx Action that retargets the TimeFilter's smoother under its lock. The millisecond value becomes
 * a target in seconds, and the speed's smoothing seconds become the step.
 */
package app.location.timezone;

import app.anim.Smoother;
import weather.model.SmoothingSpeed;

import io.reactivex.functions.Action;

public final class FilterSmoothAction implements Action {
    public final TimeFilter timeFilter;
    public final long deadlineMillis;
    public final SmoothingSpeed speed;

    public FilterSmoothAction(TimeFilter timeFilter, long deadlineMillis, SmoothingSpeed smoothingSpeed) {
        this.timeFilter = timeFilter;
        this.deadlineMillis = deadlineMillis;
        this.speed = smoothingSpeed;
    }

    @Override
    public final void run() {
        synchronized (this.timeFilter.lock) {
            Smoother smoother = this.timeFilter.filter;
            // The smoother works in seconds, so 90000 ms becomes a target of 90.0.
            smoother.target = ((float) this.deadlineMillis) / 1000.0f;
            float step = this.speed.getSmoothSec();
            smoother.setStep(step);
        }
    }
}
