package app.startup2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velvazo.livewallpapers.worker.AppBroadcastsReceiver;
import com.velvazo.livewallpapers.worker.ComponentsUpdateWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules ComponentsUpdateWorker as a chain of one-time requests under one unique name: each run
 * enqueues the next, INTERVAL_MILLIS later, while the screen is on.
 */
public final class ComponentsUpdaterJob {
    public static final String WORK_NAME = "ComponentsUpdateWorker";
    public static final long INTERVAL_MILLIS = 60000L;

    public final Context context;
    public final AppDelegates delegates;
    /**
     * Set by AppBroadcastsReceiver; while true the worker does nothing and enqueues nothing.
     */
    public volatile boolean screenOff;
    /**
     * Epoch milliseconds of the last worker run; 0 before the first.
     */
    public volatile long lastRunMillis;

    public ComponentsUpdaterJob(Context context, AppDelegates delegates) {
        this.context = context;
        this.delegates = delegates;
    }

    /**
     * Screen on/off broadcasts reach only receivers registered at run time, so the receiver is
     * registered here for them; then the first update is requested.
     */
    public final void start(boolean force) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.getApplicationContext().registerReceiver(new AppBroadcastsReceiver(), filter);
        update(force);
    }

    /**
     * Runs the worker now when forced or when the last run is at least one interval old.
     */
    public final void update(boolean force) {
        if (force || Math.abs(System.currentTimeMillis() - lastRunMillis) >= INTERVAL_MILLIS) {
            enqueue(true);
        }
    }

    /**
     * Replaces the waiting request: the next run comes now, or one interval from now.
     */
    public final void enqueue(boolean now) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ComponentsUpdateWorker.class)
                .setInitialDelay(now ? 0L : INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }
}
