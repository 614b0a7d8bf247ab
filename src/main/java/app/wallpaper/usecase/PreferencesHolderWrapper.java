package app.wallpaper.usecase;

import app.scene.data.SharedPreferencesHolder;

/**
 * Holds the SharedPreferencesHolder under the name preferencesRepository.
 */
public final class PreferencesHolderWrapper {
    public final SharedPreferencesHolder preferencesRepository;

    public PreferencesHolderWrapper(SharedPreferencesHolder sharedPreferencesHolder) {
        o.p.c.j_2.e(sharedPreferencesHolder, "preferencesRepository");
        this.preferencesRepository = sharedPreferencesHolder;
    }
}
