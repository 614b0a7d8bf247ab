package app.scene.data;

import android.content.Context;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Context read by DeviceInfoCallable, plus a worker Scheduler.
 */
public final class WidgetEnvironment {
    public final Context context;
    public final Scheduler scheduler;

    public WidgetEnvironment(Context context, Scheduler workerScheduler) {
        Intrinsics.e(context, "context");
        Intrinsics.e(workerScheduler, "workerScheduler");
        this.context = context;
        this.scheduler = workerScheduler;
    }
}
