/*
 * Rx Action that writes a list of Pref changes into the holder's SharedPreferences as one editor
 * batch when run.
 */
package app.scene.data;

import android.content.SharedPreferences;
import app.scene.model.NotificationMessage.Pref;
import io.reactivex.functions.Action;
import java.util.List;

public final class PreferencesEditAction implements Action {
    public final SharedPreferencesHolder sharedPreferencesHolder;
    public final List changes;

    public PreferencesEditAction(SharedPreferencesHolder sharedPreferencesHolder, List changes) {
        this.sharedPreferencesHolder = sharedPreferencesHolder;
        this.changes = changes;
    }

    @Override
    public final void run() {
        SharedPreferences.Editor edit = this.sharedPreferencesHolder.preferences.edit();
        // Each entry is dispatched by its subtype: StringPref, IntPref and BooleanPref write their
        // value under their name, and entries of any other subtype not listed below are skipped.
        for (Pref pref : (List<Pref>) this.changes) {
            if (pref instanceof Pref.StringPref) {
                edit.putString(pref.getName(), ((Pref.StringPref) pref).value);
            } else if (pref instanceof Pref.IntPref) {
                edit.putInt(pref.getName(), ((Pref.IntPref) pref).value);
            } else if (pref instanceof Pref.BooleanPref) {
                edit.putBoolean(pref.getName(), ((Pref.BooleanPref) pref).value);
            } else if (pref instanceof Pref.NullPref) {
                String name = pref.getName();
                // A NullPref writes a float 0.0 under its name rather than removing the key.
                edit.putFloat(name, 0.0F);
            } else if (pref instanceof Pref.NullStringPref) {
                String name2 = pref.getName();
                // A NullStringPref writes a long 0 under its name.
                edit.putLong(name2, 0L);
            }
        }
        // One apply for the whole list updates the in-memory preferences at once and writes to
        // disk in the background; an empty list applies an empty edit.
        edit.apply();
    }
}
