/*
 * Forwards each changed preference key name from SharedPreferences to an Rx emitter, feeding the
 * keyChanges stream that the stores filter.
 */
package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

public final class KeyChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ObservableEmitter<String> emitter;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.emitter.onNext(key);
    }

    public KeyChangeListener(ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }
}
