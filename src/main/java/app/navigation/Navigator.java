/*
 * Starts the activity for a Screen. It asks ScreenIntents for the intent and launches it from the
 * activity held in ReportHolder, or from the application context when none is held. If no activity
 * can handle the intent, it reports an IllegalStateException and shows the error toast instead of
 * throwing. The ReportHolder's activity must be set and cleared elsewhere for the activity path to
 * be used.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.velvazo.livewallpapers.road.R;

import app.error.ErrorReporting;
import app.reporting.ToastDisplayer;

import kotlin.jvm.internal.Intrinsics;

public final class Navigator {
    public final ScreenIntents activityIntentFactory;
    public final Context context;
    public final ReportHolder dispatcher;
    public final ToastDisplayer toastReporter;

    public Navigator(Context context2, ReportHolder reportHolder, ScreenIntents activityIntent, ToastDisplayer toastDisplayer) {
        Intrinsics.checkNotNullParameter(context2, "appContext");
        Intrinsics.checkNotNullParameter(reportHolder, "navigationDispatcher");
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntentFactory");
        Intrinsics.checkNotNullParameter(toastDisplayer, "toastReporter");
        this.context = context2;
        this.dispatcher = reportHolder;
        this.activityIntentFactory = activityIntent;
        this.toastReporter = toastDisplayer;
    }

    public final void navigate(Screen screen, Object obj) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // This is null when no activity is held, which decides both the flag below and the context
        // that starts the intent.
        Context context2 = this.dispatcher.activity;
        Intent createIntent = this.activityIntentFactory.createIntent(screen, this.context, obj);
        if (context2 == null) {
            // FLAG_ACTIVITY_NEW_TASK: needed when starting from the application context
            createIntent.addFlags(268435456);
        }
        // The intent is resolved against the package manager before launching, so a missing
        // handler leads to a report and a toast and does not become a crash from startActivity.
        if (createIntent.resolveActivity(this.context.getPackageManager()) != null) {
            if (context2 == null) {
                context2 = this.context;
            }
            context2.startActivity(createIntent);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Failed to resolve " + screen + " activity for intent " + createIntent);
        Intrinsics.checkNotNullParameter(illegalStateException, "error");
        ErrorReporting.Companion.report(illegalStateException, null);
        this.toastReporter.showToast(R.string.error);
    }

    /**
     * This overload calls navigate with a null argument whatever flags are passed in i.
     */
    public static void navigate$default(Navigator navigator, Screen screen, Object obj, int i) {
        int mask = i & 2;
        navigator.navigate(screen, null);
    }
}
