package app.prefs;

import android.content.SharedPreferences;

import m.a.p_2;

/**
 * Forwards the name of each changed key to the emitter without reading the value.
 */
public final class KeyChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final p_2<String> emitter;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ((m.a.d0.e.d.d.a) this.emitter).d(key);
    }

    public KeyChangeListener(p_2<String> emitter) {
        this.emitter = emitter;
    }
}
