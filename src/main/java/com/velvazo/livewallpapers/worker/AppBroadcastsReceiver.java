/*
 * Receives app and system broadcasts and turns them into actions. The notification-config action
 * opens the config screen. Screen, boot and user-present events queue the ComponentsUpdaterJob
 * again, and screen on and off also set its screenOff flag, which ComponentsUpdateWorker checks
 * before doing any work.
 */
package com.velvazo.livewallpapers.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.NotificationConfigActivity;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;

public final class AppBroadcastsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) return;
        final String action = intent.getAction();
        timber.log.Timber.d("action = " + action, new Object[0]);
        App app = App.instance;
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent applicationComponent = app.applicationComponent;
        // The job is fetched before the action is checked, so App.instance must already be ready
        // even for broadcasts that are then ignored.
        ComponentsUpdaterJob componentsUpdaterJob = ((AppComponent2) applicationComponent).componentsUpdaterJobProvider.get();
        if (action == null) return;
        switch (action) {
            case "ACTION_NOTIFICATION_CONFIG":
                // Closing system dialogs first collapses the notification shade so the config
                // activity can be seen. FLAG_ACTIVITY_NEW_TASK is required because a receiver's
                // context is not an activity.
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                Intent dialogIntent = new Intent(context, NotificationConfigActivity.class);
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialogIntent);
                break;
            case Intent.ACTION_SCREEN_ON:
                componentsUpdaterJob.screenOff = false;
                componentsUpdaterJob.enqueue(false);
                break;
            case Intent.ACTION_SCREEN_OFF:
                componentsUpdaterJob.screenOff = true;
                componentsUpdaterJob.enqueue(false);
                break;
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_USER_PRESENT:
                componentsUpdaterJob.enqueue(false);
                break;
            default:
                break;
        }
    }

}
