package app.wallpaper.usecase;

import com.annimon.stream.OptionalBoolean;
import com.annimon.stream.OptionalInt;

/**
 * True while the volume popup was not answered yet and a sound is audible: the in-app volume
 * (unset: 25 %) or the wallpaper volume (unset: 0 %) is above zero.
 */
public final class VolumePopupCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        boolean answered = ((OptionalBoolean) t1).orElse(false);
        int volume = ((OptionalInt) t2).orElse(25);
        int lwpVolume = ((OptionalInt) t3).orElse(0);
        return (R) Boolean.valueOf(!answered && (volume > 0 || lwpVolume > 0));
    }
}
