/*
 * Pairs the SharedPreferences that PreferencesEditAction edits with a worker Scheduler; both are
 * required to be non-null at construction.
 */
package app.scene.data;

import android.content.SharedPreferences;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesHolder {
    public final SharedPreferences preferences;
    public final Scheduler scheduler;

    public SharedPreferencesHolder(SharedPreferences preferences, Scheduler workerScheduler) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        this.preferences = preferences;
        this.scheduler = workerScheduler;
    }
}
