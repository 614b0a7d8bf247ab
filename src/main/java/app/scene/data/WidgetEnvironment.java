/*
 * Holds the Context and worker Scheduler, both required to be non-null. DeviceInfoCallable reads
 * the context to query the Android id and the advertising id.
 */
package app.scene.data;

import android.content.Context;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetEnvironment {
    public final Context context;
    public final Scheduler scheduler;

    public WidgetEnvironment(Context context, Scheduler workerScheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        this.context = context;
        this.scheduler = workerScheduler;
    }
}
