/*
 * Rx mapping that turns each launch count into a Completable which stores that count in the
 * weather preferences through SetIntAction.
 */
package app.wallpaper.usecase;

import app.data.settings.SetIntAction;
import app.data.settings.WeatherPreferences;
import java.util.Objects;

public final class LaunchCountSaver<T, R> implements io.reactivex.functions.Function {
    public final PreferencesHolder preferencesHolder;

    public LaunchCountSaver(PreferencesHolder preferencesHolder) {
        this.preferencesHolder = preferencesHolder;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "it");
        PreferencesHolder preferencesHolder = this.preferencesHolder;
        WeatherPreferences weatherPreferences = preferencesHolder.androidPreferencesDataStore;
        int intValue = num.intValue();
        Objects.requireNonNull(weatherPreferences);
        // fromAction defers the write: nothing is stored until the returned Completable is
        // subscribed, and each subscription repeats the write. Example: input 7 yields a
        // Completable that writes 7 on subscribe.
        io.reactivex.internal.operators.completable.CompletableFromAction completable = new io.reactivex.internal.operators.completable.CompletableFromAction(new SetIntAction(weatherPreferences, intValue));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026lLaunchCount.set(value) }");
        return completable;
    }
}
