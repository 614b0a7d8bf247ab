/*
 * A one-argument predicate over SceneTimeOfDay. It reports whether a phase covers a given progress
 * when moving in a given direction. The formatter, the direction and the progress are captured
 * once at construction and read again on each invoke, so one matcher can be applied to every phase
 * in a list.
 */
package app.scene.format;

import java.util.Objects;

import app.scene.vo.SceneTimeOfDay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeOfDayMatcher extends Lambda<Boolean> implements Function1<SceneTimeOfDay, Boolean> {
    public final SceneTimeOfDayFormatter formatter;
    public final boolean ascending;
    public final float progress;

    public TimeOfDayMatcher(SceneTimeOfDayFormatter sceneTimeOfDayFormatter, boolean ascending, float progress) {
        // The 1 passed to Lambda is the function's arity, which matches the single SceneTimeOfDay
        // argument of invoke.
        super(1);
        this.formatter = sceneTimeOfDayFormatter;
        this.ascending = ascending;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(SceneTimeOfDay sceneTimeOfDay) {
        Intrinsics.checkNotNullParameter(sceneTimeOfDay, "it");
        SceneTimeOfDayFormatter formatter = this.formatter;
        boolean ascending = this.ascending;
        float progress = this.progress;
        Objects.requireNonNull(formatter);
        SceneTimeOfDay.TimeOfDayType phase = sceneTimeOfDay.type;
        // Transitional phases match while the progress lies between their bounds in the matching direction
        if (phase == SceneTimeOfDay.TimeOfDayType.UP && ascending
                && progress >= sceneTimeOfDay.sGrad && progress <= sceneTimeOfDay.fGrad) {
            return true;
        }
        // A DOWN phase checks its range reversed, from fGrad up to sGrad, because it is tested
        // only while descending.
        if (phase == SceneTimeOfDay.TimeOfDayType.DOWN && !ascending
                && progress >= sceneTimeOfDay.fGrad && progress <= sceneTimeOfDay.sGrad) {
            return true;
        }
        // A DAY phase is open-ended upward. Ascending it needs progress ≥ sGrad, and descending it
        // needs progress ≥ fGrad. For example, with sGrad 0.3, fGrad 0.7 and progress 0.5, it
        // matches ascending but not descending.
        if (phase == SceneTimeOfDay.TimeOfDayType.DAY) {
            return (ascending && progress >= sceneTimeOfDay.sGrad) || (!ascending && progress >= sceneTimeOfDay.fGrad);
        }
        // A NIGHT phase is open-ended downward, with the bounds used the other way round from DAY.
        // With sGrad 0.3, fGrad 0.7 and progress 0.5, ascending gives 0.5 ≤ 0.7, which is true,
        // and descending gives 0.5 ≤ 0.3, which is false.
        if (phase == SceneTimeOfDay.TimeOfDayType.NIGHT) {
            return (!ascending && progress <= sceneTimeOfDay.sGrad) || (ascending && progress <= sceneTimeOfDay.fGrad);
        }
        // Any other phase type never matches. An UP phase checked while descending, or a DOWN
        // phase checked while ascending, also ends here.
        return false;
    }
}
