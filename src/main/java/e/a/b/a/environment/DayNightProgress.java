/*
 * Immutable value pairing a Percent progress with a DAY or NIGHT phase. Both parts are required by
 * the constructor, and equality, hashing and text form cover exactly those two fields, so two
 * instances built from equal parts are interchangeable.
 */
package e.a.b.a.environment;

import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class DayNightProgress {

    public final Percent progress;

    public final TimeOfDay timeOfDay;

    public enum TimeOfDay {
        DAY,
        NIGHT
    }

    public DayNightProgress(Percent progress, TimeOfDay timeOfDay) {
        // checkNotNullParameter throws NullPointerException on null, so both fields are non-null
        // in any constructed instance.
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(timeOfDay, "timeOfDay");
        this.progress = progress;
        this.timeOfDay = timeOfDay;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise both fields must match by equals, and null or
        // any other type gives false.
        if (this != obj) {
            if (obj instanceof DayNightProgress) {
                DayNightProgress dayNightProgress = (DayNightProgress) obj;
                if (Intrinsics.areEqual(this.progress, dayNightProgress.progress) && Intrinsics.areEqual(this.timeOfDay, dayNightProgress.timeOfDay)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Percent percent = this.progress;
        int timeOfDayHash = 0;
        // The hash is 31 * progress.hashCode() + timeOfDay.hashCode().
        int progressHash = (percent != null ? percent.hashCode() : 0) * 31;
        TimeOfDay timeOfDay = this.timeOfDay;
        if (timeOfDay != null) {
            timeOfDayHash = timeOfDay.hashCode();
        }
        return progressHash + timeOfDayHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("DayNightProgressVo(progress=");
        builder.append(this.progress);
        builder.append(", timeOfDay=");
        builder.append(this.timeOfDay);
        builder.append(")");
        return builder.toString();
    }
}
