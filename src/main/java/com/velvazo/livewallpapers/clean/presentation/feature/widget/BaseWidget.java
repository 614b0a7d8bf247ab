/*
 * Base app-widget provider that turns system broadcasts into redraws and screen navigation.
 * onUpdate and updateAllWidgets both pass widget ids to the presenter's updateWidgets with a
 * callback that builds views through the subclass's createRemoteViews and pushes them to
 * AppWidgetManager. onReceive sends update and options-changed broadcasts to updateAllWidgets, and
 * sends the custom click actions to the presenter's router. setBroadcastClick wires a view to send
 * such an action back to this same provider class. onDeleted writes null settings for each removed
 * id, using the presenter's channel cache so that no second run starts for an id whose channel is
 * still busy.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.cache.DisposableChannels;
import app.cache.DisposableConsumer;
import app.data.settings.StoreOptionalIntAction;
import app.data.settings.StoreOptionalIntPairAction;
import app.data.settings.StorePairAction;
import app.data.settings.StoreStringPairAction;
import app.scene.data.WidgetDependencies;
import app.widget.presenter.RemoveWidgetRunnable;
import app.widget.presenter.CompletableErrorSetter;
import app.widget.presenter.WidgetPresenter;
import app.navigation.Navigator;
import app.navigation.Screen;
import app.rx.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

/**
 * Базовая реализация виджета.
 */
public abstract class BaseWidget<T> extends AppWidgetProvider {

    /**
     * Used as the PendingIntent flags argument, so no flag is set.
     */
    public static final int NONE = 0;

    private static final String ON_WIDGET_CLICK = "ON_WIDGET_CLICK";
    private static final String ON_WIDGET_OPEN_CLOCK = "ON_WIDGET_OPEN_CLOCK";
    private static final String ON_WIDGET_OPEN_CALENDAR = "ON_WIDGET_OPEN_CALENDAR";
    /**
     * Actions built from this prefix carry a numeric suffix; onReceive matches them with
     * startsWith and parses the suffix.
     */
    private static final String ON_WIDGET_REVIEW_PREFIX = "ON_WIDGET_REVIEW_";

    /**
     * Called anew on every broadcast; the returned presenter supplies the router, the channel
     * cache and the settings repository used below.
     */
    public abstract WidgetPresenter<T> getWidgetHolder();

    /**
     * Builds the views for one widget id from the view object the presenter hands to the update
     * callbacks.
     */
    public abstract RemoteViews createRemoteViews(
            Context context,
            int id,
            T viewObject
    );

    /**
     * The explicit intent targets getClass(), the runtime subclass, so the click comes back to
     * that subclass's onReceive with the widget id as an extra.
     */
    public final void setBroadcastClick(
            RemoteViews remoteViews,
            int resId,
            Context context,
            String actionString,
            int widgetId
    ) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionString, "actionString");
        Intent intent = new Intent(context, getClass());
        intent.setAction(actionString);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The widget id is the request code because extras do not make PendingIntents distinct:
        // widgets 5 and 9 with the same action get separate intents, each keeping its own id
        // extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                intent,
                NONE
        );
        remoteViews.setOnClickPendingIntent(resId, pendingIntent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        WidgetPresenter<T> widgetPresenter = getWidgetHolder();
        Intrinsics.checkNotNullParameter(appWidgetIds, "widgetIds");
        for (int id : appWidgetIds) {
            // Widget subscriptions live in channels offset by 2100.
            int channel = id + 2100;
            // For widget id 17 the channel checked and later bound is 2117.
            DisposableChannels widgetCache = widgetPresenter.widgetCache;
            // A channel is free when it holds no live subscription.
            boolean isFree;
            // Reading under the cache's lock keeps the check consistent with other threads that
            // replace channel entries.
            synchronized (widgetCache.channelLock) {
                SerialDisposable channelDisposable = widgetCache.channels.get(channel);
                isFree = true;
                if (channelDisposable != null) {
                    Disposable disposable = channelDisposable.get();
                    if (disposable != null && !disposable.isDisposed()) {
                        isFree = false;
                    }
                }
            }
            // A busy channel means a run for this id is still active, so the id is skipped rather
            // than started twice.
            if (isFree) {
                String strId = String.valueOf(id);
                WidgetDependencies repository = widgetPresenter.widgetUseCases.widgetConfigUseCase.widgetConfigRepository;
                // The four stores run in order via andThen, each writing null under the id string;
                // if one fails, the later ones do not run and the error reaches the handler.
                io.reactivex.Completable deleteWidgetConfig = new CompletableFromAction(
                        new StoreOptionalIntAction(repository.androidPreferencesDataStore, strId, null)
                )
                        .andThen(new CompletableFromAction(new StoreOptionalIntPairAction(repository.androidPreferencesDataStore, strId, null)))
                        .andThen(new CompletableFromAction(new StorePairAction(repository.androidPreferencesDataStore, strId, null)))
                        .andThen(new CompletableFromAction(new StoreStringPairAction(repository.androidPreferencesDataStore, strId, null)));
                // The chain is tied to this widget's channel through DisposableConsumer and
                // RemoveWidgetRunnable. Failures go to CompletableErrorSetter.
                ExtensionsKt.subscribeBy(
                        deleteWidgetConfig
                                .doOnSubscribe(new DisposableConsumer<>(widgetPresenter.widgetCache, channel))
                                .doFinally(new RemoveWidgetRunnable(channel, widgetPresenter)),
                        CompletableErrorSetter.INSTANCE
                );
            }
        }
    }

    /**
     * super.onReceive runs first so AppWidgetProvider still dispatches the standard broadcasts to
     * onUpdate, onDeleted and the others; an update broadcast therefore refreshes the ids it names
     * and then, below, every instance again.
     */
    @Override public void onReceive(final Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(context, intent);
        final String action = intent.getAction();
        // A null action has nothing to match after the base dispatch.
        if (action == null) return;

        // The mask 2 leaves the second navigation argument at its default.
        if (Intrinsics.areEqual(action, AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            updateAllWidgets(context);
        } else if (Intrinsics.areEqual(action, AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)) {
            updateAllWidgets(context);
        } else if (Intrinsics.areEqual(action, ON_WIDGET_CLICK)) {
            Navigator.navigate$default(getWidgetHolder().router, Screen.DETAIL, null, 2);
        } else if (Intrinsics.areEqual(action, ON_WIDGET_OPEN_CLOCK)) {
            Navigator.navigate$default(getWidgetHolder().router, Screen.ALARMS, null, 2);
        } else if (Intrinsics.areEqual(action, ON_WIDGET_OPEN_CALENDAR)) {
            Navigator.navigate$default(getWidgetHolder().router, Screen.CALENDAR, null, 2);
        } else if (action.startsWith(ON_WIDGET_REVIEW_PREFIX)) {
            // The review id must be numeric; its value is not used further.
            Long.parseLong(
                    StringsKt.replace(action, ON_WIDGET_REVIEW_PREFIX, "", false)
            );
            // Reached only when the suffix parsed: a suffix of 42 opens the detail screen, while
            // x1 throws NumberFormatException out of onReceive first.
            Navigator.navigate$default(getWidgetHolder().router, Screen.DETAIL, null, 2);
        }
    }

    /**
     * Refreshes only the ids the system passed; the presenter invokes the callback with an id and
     * its view object, and each invocation redraws that widget.
     */
    @Override public void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        getWidgetHolder().updateWidgets(appWidgetIds, new Function2<Integer, T, Unit>() {
            @Override public Unit invoke(Integer id, T viewObject) {
                RemoteViews views = createRemoteViews(context, id, viewObject);
                AppWidgetManager.getInstance(context).updateAppWidget(id, views);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Asks AppWidgetManager for every id bound to this runtime class, so each subclass refreshes
     * only its own instances, then redraws them the same way onUpdate does.
     */
    public final void updateAllWidgets(Context context) {
        ComponentName componentName = new ComponentName(
                context.getPackageName(),
                getClass().getName()
        );
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(componentName);
        getWidgetHolder().updateWidgets(ids, new Function2<Integer, T, Unit>() {
            @Override public Unit invoke(Integer id, T viewObject) {
                RemoteViews views = createRemoteViews(context, id, viewObject);
                AppWidgetManager.getInstance(context).updateAppWidget(id, views);
                return Unit.INSTANCE;
            }
        });
    }
}
