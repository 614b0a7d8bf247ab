/*
 * Keeps the list of time-of-day phases and turns a progress value into a scaled curve point
 * between two bounds, with one curve for the ascending direction and a mirrored curve for the
 * descending direction.
 */
package app.scene.format;

import java.util.List;

import app.detail.CollectionUtils;
import app.scene.vo.SceneTimeOfDay;
import kotlin.jvm.internal.Intrinsics;

public final class SceneTimeOfDayFormatter {
    public final List<SceneTimeOfDay> timesOfDay;

    public SceneTimeOfDayFormatter(List<SceneTimeOfDay> timesOfDay) {
        Intrinsics.checkNotNullParameter(timesOfDay, "timesOfDay");
        this.timesOfDay = timesOfDay;
    }

    /**
     * Multiplies the value from progressBetween by amplitude. When not ascending, the result is
     * mirrored as 2 × amplitude minus that product. For example, a value of 0.25 with amplitude 10
     * gives 2.5 ascending and 20 − 2.5 = 17.5 descending.
     */
    public final float interpolate(float progress, float amplitude, float start, float end, boolean ascending) {
        if (ascending) {
            return CollectionUtils.progressBetween(progress, start, end).value * amplitude;
        }
        return (amplitude * 2) - (CollectionUtils.progressBetween(progress, start, end).value * amplitude);
    }
}
