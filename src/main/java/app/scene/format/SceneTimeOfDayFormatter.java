package app.scene.format;

import java.util.List;

import com.app.main.scene.common.util.math.Interpolation;
import app.scene.vo.SceneTimeOfDay;
import kotlin.jvm.internal.Intrinsics;

public final class SceneTimeOfDayFormatter {
    public final List<SceneTimeOfDay> timesOfDay;

    public SceneTimeOfDayFormatter(List<SceneTimeOfDay> timesOfDay) {
        Intrinsics.checkNotNullParameter(timesOfDay, "timesOfDay");
        this.timesOfDay = timesOfDay;
    }

    /**
     * Ascending scales progressBetween's value by amplitude. Descending mirrors it: value 0.25
     * with amplitude 10 gives 2.5 ascending, 17.5 descending.
     */
    public final float interpolate(float progress, float amplitude, float start, float end, boolean ascending) {
        if (ascending) {
            return Interpolation.progressBetween(progress, start, end).value * amplitude;
        }
        return (amplitude * 2) - (Interpolation.progressBetween(progress, start, end).value * amplitude);
    }
}
