/*
 * Creates a WidgetsHelper from a provided context, widget manager and ContextHolder. It calls each
 * provider on every get() and keeps nothing, so each call yields a new helper with its own widget
 * class list.
 */
package app.startup2;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.context.ContextHolder;

import javax.inject.Provider;

public final class WidgetsHelperFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppWidgetManager> appWidgetManagerProvider;
    public final Provider<ContextHolder> broadcastsSenderProvider;

    public WidgetsHelperFactory(Provider<Context> contextProvider, Provider<AppWidgetManager> appWidgetManagerProvider, Provider<ContextHolder> broadcastsSenderProvider) {
        this.contextProvider = contextProvider;
        this.appWidgetManagerProvider = appWidgetManagerProvider;
        this.broadcastsSenderProvider = broadcastsSenderProvider;
    }

    /**
     * Providers are resolved in constructor-argument order, and their results are passed through
     * without checks.
     */
    @Override
    public WidgetsHelper get() {
        Context context = contextProvider.get();
        AppWidgetManager manager = appWidgetManagerProvider.get();
        ContextHolder broadcastsSender = broadcastsSenderProvider.get();
        return new WidgetsHelper(context, manager, broadcastsSender);
    }
}
