package app.wallpaper.usecase;

import app.data.settings.SetIntAction;
import app.data.settings.WeatherPreferences;
import java.util.Objects;

/**
 * Turns each launch count into a completable that stores it.
 */
public final class LaunchCountSaver<T, R> implements m.a.c0.k_2 {
    public final PreferencesHolder preferencesHolder;

    public LaunchCountSaver(PreferencesHolder preferencesHolder) {
        this.preferencesHolder = preferencesHolder;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        Integer num = (Integer) obj;
        o.p.c.j_2.e(num, "it");
        PreferencesHolder preferencesHolder = this.preferencesHolder;
        WeatherPreferences weatherPreferences = preferencesHolder.androidPreferencesDataStore;
        // The value is captured here, so the write stores this exact count even if a newer one
        // arrives later.
        int intValue = num.intValue();
        Objects.requireNonNull(weatherPreferences);
        m.a.d0.e.a.g completable = new m.a.d0.e.a.g(new SetIntAction(weatherPreferences, intValue));
        o.p.c.j_2.d(completable, "Completable.fromAction {\u2026lLaunchCount.set(value) }");
        return completable;
    }
}
