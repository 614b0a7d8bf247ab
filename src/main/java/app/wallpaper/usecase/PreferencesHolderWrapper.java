/*
 * Holds a SharedPreferencesHolder as preferencesRepository; the constructor throws
 * NullPointerException when given null.
 */
package app.wallpaper.usecase;

import app.scene.data.SharedPreferencesHolder;

public final class PreferencesHolderWrapper {
    public final SharedPreferencesHolder preferencesRepository;

    public PreferencesHolderWrapper(SharedPreferencesHolder sharedPreferencesHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferencesHolder, "preferencesRepository");
        this.preferencesRepository = sharedPreferencesHolder;
    }
}
