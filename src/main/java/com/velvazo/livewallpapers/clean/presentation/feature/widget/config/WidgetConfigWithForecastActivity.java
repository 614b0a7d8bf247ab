/*
 * Configuration screen variant that turns forecast options on for the settings fragment and keeps
 * its own view cache; the widget id still comes from the launching intent via the inherited
 * getWidgetId.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.widget.config;

import android.view.View;

import java.util.HashMap;

/**
 * Конфигуратор для виджета с прогнозом.
 */
public final class WidgetConfigWithForecastActivity extends WidgetConfigActivity {

    public HashMap forecastViewCache;

    @Override
    public View findCachedView(int viewId) {
        if (forecastViewCache == null) {
            forecastViewCache = new HashMap();
        }

        View view = (View) forecastViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            forecastViewCache.put(viewId, view);
        }

        return view;
    }

    @Override public boolean isWithForecast() {
        return true;
    }
}
