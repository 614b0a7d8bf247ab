/*
 * Runs as a foreground service whose notification is built by the injected
 * WeatherNotificationRenderer from a MainNotificationVo passed under KEY_ARGUMENTS. DaggerService
 * injects mainNotification before onStartCommand runs, and binding returns null.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.notification.main;

import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

import app.notification.vo.MainNotificationVo;
import app.notification.vo.WeatherNotificationRenderer;
import dagger.android.DaggerService;

/**
 * Foreground-сервис для отображения основного уведомления.
 */
public final class MainNotificationService extends DaggerService {

    @Inject
    public WeatherNotificationRenderer mainNotification;

    @Override
    public IBinder onBind(final Intent intent) {
        // no implementation required
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // With START_STICKY the system may restart the service with a null intent, so the extra is
        // read only when an intent exists.
        final MainNotificationVo mainNotificationVO = intent != null ? intent.getParcelableExtra("KEY_ARGUMENTS") : null;
        if (mainNotificationVO != null) {
            // Every start uses the same notification id, so new data replaces the shown
            // notification.
            startForeground(101, mainNotification.createNotification(this, mainNotificationVO));
        } else {
            // Without data the service still enters the foreground with the default notification,
            // then removes that notification and stops itself.
            startForeground(
                    101,
                    mainNotification.createNotification(this, WeatherNotificationRenderer.DEFAULT_VIEW_OBJECT)
            );
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }
}
