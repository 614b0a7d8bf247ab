/*
 * Holds the context, the AppWidgetManager and a ContextHolder for widget work, plus a fixed list
 * of the widget provider classes the app serves.
 */
package app.startup2;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.context.ContextHolder;

import com.velvazo.livewallpapers.clean.presentation.feature.widget.BaseWidget;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget1;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget2;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget3;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WidgetsHelper {
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final ContextHolder broadcastsSender;
    public final List<Class<? extends BaseWidget<?>>> widgetClasses;

    public WidgetsHelper(Context context, AppWidgetManager appWidgetManager, ContextHolder broadcastsSender) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.broadcastsSender = broadcastsSender;
        // The list always holds exactly DetailWidget1, DetailWidget2 and DetailWidget3 in that
        // order, and each instance builds its own copy.
        this.widgetClasses = CollectionsKt.listOf(DetailWidget1.class, DetailWidget2.class, DetailWidget3.class);
    }
}
