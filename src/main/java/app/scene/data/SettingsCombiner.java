/*
 * Builds an ObjectsConfig from seven optional scene settings, filling each absent value with a
 * default. Balloon, rainbow, car and birds default to true, and sun glare hiding defaults to
 * false. Leaves default to an intensity of 1.0, turned into a Percent. The stored garland mode is
 * read only in FULL mode, with a default of 0; any other mode forces -1 whatever is stored.
 */
package app.scene.data;

import app.wallpaper.core.engine.environment.config.ObjectsConfig;
import app.geometry.Percent;
import app.scene.model.Accessibility;
import app.detail.CollectionUtils;
import io.reactivex.functions.Function7;

public final class SettingsCombiner<T1, T2, T3, T4, T5, T6, T7, R> implements Function7<T1, T2, T3, T4, T5, T6, T7, R> {
    public final Accessibility mode;

    public SettingsCombiner(Accessibility accessibility) {
        this.mode = accessibility;
    }

    @Override
    public R apply(T1 balloonFlag, T2 hideSunGlareFlag, T3 rainbowFlag, T4 garlandFlag, T5 carFlag, T6 birdsFlag, T7 leavesFlag) {
        Integer num;
        com.annimon.stream.Optional leavesOption = (com.annimon.stream.Optional) leavesFlag;
        com.annimon.stream.OptionalBoolean birdsOption = (com.annimon.stream.OptionalBoolean) birdsFlag;
        com.annimon.stream.OptionalBoolean carOption = (com.annimon.stream.OptionalBoolean) carFlag;
        com.annimon.stream.Optional garlandOption = (com.annimon.stream.Optional) garlandFlag;
        com.annimon.stream.OptionalBoolean rainbowOption = (com.annimon.stream.OptionalBoolean) rainbowFlag;
        com.annimon.stream.OptionalBoolean hideSunGlareOption = (com.annimon.stream.OptionalBoolean) hideSunGlareFlag;
        com.annimon.stream.OptionalBoolean balloonOption = (com.annimon.stream.OptionalBoolean) balloonFlag;
        // the garland is only available in the full version
        if (this.mode == Accessibility.FULL) {
            // Example: FULL with Optional.of(2) gives 2, FULL with an empty value gives 0, and a
            // non-FULL mode with Optional.of(2) still gives -1.
            num = (Integer) garlandOption.orElse(0);
        } else {
            num = -1;
        }
        int garlandMode = num.intValue();
        boolean balloon = balloonOption.orElse(true);
        boolean hideSunGlare = hideSunGlareOption.orElse(false);
        boolean rainbow = rainbowOption.orElse(true);
        boolean car = carOption.orElse(true);
        boolean birds = birdsOption.orElse(true);
        float defaultLeavesIntensity = 1.0f;
        // The stored leaves value may be any Number; it is converted to float before percentOf, so
        // an empty Optional becomes percentOf(1.0f).
        Percent leaves = CollectionUtils.percentOf(((Number) leavesOption.orElse(Float.valueOf(defaultLeavesIntensity))).floatValue());
        return (R) new ObjectsConfig(balloon, hideSunGlare, rainbow, garlandMode, car, birds, leaves);
    }
}
