/*
 * RxJava Action that stores a volume fraction as a whole percent in the soundsVolume store of
 * SoundPrefs.
 */
package app.settings.prefs;

import io.reactivex.functions.Action;
import kotlin.ranges.RangesKt;

public final class SetVolumeTask implements Action {

    public final SoundPrefs prefs;

    public final float volume;

    public SetVolumeTask(SoundPrefs prefs, float volume) {
        this.prefs = prefs;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // Scales by 100, truncates, then clamps to 0..100: 0.5 stores 50, 1.3 stores 100 and -0.2
        // stores 0.
        prefs.soundsVolume.set(RangesKt.coerceIn((int)(volume * 100), 0, 100));
    }
}
