/*
 * Notification variant of the configuration screen: the id is the constant main_notification
 * instead of the launching intent's widget id, notification mode is on and forecast is off.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.widget.config;

import android.view.View;

import java.util.HashMap;

/**
 * Конфигуратор для уведомления.
 */
public final class NotificationConfigActivity extends WidgetConfigActivity {

    /**
     * Kept apart from the parent's viewCache, since this override replaces the parent lookup that
     * onCreate uses.
     */
    public HashMap notificationViewCache;

    @Override
    public View findCachedView(int viewId) {
        if (notificationViewCache == null) {
            notificationViewCache = new HashMap();
        }

        View view = (View) notificationViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            notificationViewCache.put(viewId, view);
        }

        return view;
    }

    @Override public String getWidgetId() {
        return "main_notification";
    }

    @Override public boolean isWithForecast() {
        return false;
    }

    @Override public boolean isNotificationMode() {
        return true;
    }
}
