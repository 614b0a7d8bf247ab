package com.velvazo.livewallpapers.worker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.vending.licensing.util.Base64DecoderException;
import com.velvazo.livewallpapers.App;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.rx.extensions.ExtensionsKt;
import app.license.LicenseManager;
import e.a.b.a.widgetconfig.EnabledMapper;
import app.notification.vo.NotificationConfigSwitch;
import app.notification.vo.NotificationSubscriberConfig;
import app.notification.vo.WidgetNotificationPresenter;
import app.mvp.fragment.DisposableConsumer;
import app.startup2.AppDelegates;
import app.startup2.ComponentsUpdaterJob;
import app.startup2.GpsDelegate;
import app.startup2.GpsRefreshRunnable;
import app.updater.GpsUpdateObserver;
import app.updater.TrueTimeChannelCloser;
import app.startup2.TrueTimeDelegate;
import app.startup2.TrueTimeRefreshRunnable;
import app.updater.TrueTimeUpdateObserver;
import app.startup2.WidgetsHelper;
import app.widget.WidgetBroadcaster;
import com.google.android.vending.licensing.LicenseValidator;
import app.roundtrip.d;
import app.roundtrip.r_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Periodic refresh of widgets, notification, GPS, true time and license state. Each run schedules
 * the next one, so the chain continues only while the screen is on.
 */
public final class ComponentsUpdateWorker extends Worker {

    public ComponentsUpdateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        App app = App.instance;
        if (app == null) {
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent applicationComponent = app.applicationComponent;
        ComponentsUpdaterJob componentsUpdaterJob = ((AppComponent2) applicationComponent).componentsUpdaterJobProvider.get();
        // With the screen off nothing runs and nothing is enqueued. A screen-on, user-present or
        // boot broadcast starts the chain again.
        if (!componentsUpdaterJob.screenOff) {
            componentsUpdaterJob.lastRunMillis = System.currentTimeMillis();
            AppDelegates delegates = componentsUpdaterJob.delegates;

            // Ask every widget provider that has placed widgets to refresh
            WidgetsHelper widgetsHelper = delegates.widgetsHelper;
            timber.log.Timber.d("sendBroadcastForUpdateAllWidgets", new Object[0]);
            // Only providers with at least one placed widget get an update broadcast.
            List<Class<?>> activeWidgetClasses = new ArrayList<>();
            for (Object item : widgetsHelper.widgetClasses) {
                Class<?> widgetClass = (Class<?>) item;
                int[] appWidgetIds = widgetsHelper.appWidgetManager.getAppWidgetIds(new ComponentName(widgetsHelper.context, widgetClass));
                if (appWidgetIds.length != 0) {
                    activeWidgetClasses.add(widgetClass);
                }
            }
            for (Class<?> widgetClass : activeWidgetClasses) {
                WidgetBroadcaster broadcaster = widgetsHelper.broadcaster;
                // An explicit component intent, so only this provider class receives the update.
                Intent intent = new Intent(broadcaster.context.getApplicationContext(), widgetClass);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                broadcaster.context.sendBroadcast(intent);
            }

            WidgetNotificationPresenter notificationPresenter = delegates.notificationPresenter;
            Observable showNotification = notificationPresenter.useCases.preferences.androidPreferencesDataStore.showNotification.observe().w(EnabledMapper.INSTANCE);
            Single showNotificationUpdate = showNotification.firstOrError().flatMap(new NotificationConfigSwitch<>(notificationPresenter))
                    .doOnSubscribe(new DisposableConsumer<>(notificationPresenter, 1)).observeOn(notificationPresenter.mainScheduler);
            ExtensionsKt.subscribeBy(showNotificationUpdate, new NotificationSubscriberConfig(notificationPresenter));

            GpsDelegate gpsDelegate = delegates.gpsDelegate;
            long currentTimeMillis = System.currentTimeMillis();
            if (gpsDelegate.canRun(1)) {
                long blockedUntil = gpsDelegate.blockedUntilMillis.get();
                // The update is skipped only while a block ends within the next 30 minutes. A
                // block in the past, or one further ahead (for example after the clock moved
                // back), lets it run.
                if (!(blockedUntil >= currentTimeMillis && blockedUntil <= currentTimeMillis + 1800000L)) {
                    // Blocks further attempts for 10 seconds before the request starts, so
                    // overlapping runs do not start a second update.
                    gpsDelegate.blockedUntilMillis.set(System.currentTimeMillis() + 10000L);
                    Single gpsUpdate = gpsDelegate.updateGpsUseCase.updateGps(300000L, true)
                            .f(new DisposableConsumer<>(gpsDelegate, 1)).d(new GpsRefreshRunnable(gpsDelegate));
                    ExtensionsKt.subscribeBy(gpsUpdate, new GpsUpdateObserver(gpsDelegate));
                }
            }

            TrueTimeDelegate trueTimeDelegate = delegates.trueTimeDelegate;
            long trueTimeCheckMillis = System.currentTimeMillis();
            // Runs at most once every 5 minutes. The absolute difference also lets a clock that
            // moved backward trigger a refresh.
            if (trueTimeDelegate.canRun(1) && Math.abs(trueTimeCheckMillis - trueTimeDelegate.lastUpdateMillis.get()) >= 300000L) {
                trueTimeDelegate.lastUpdateMillis.set(System.currentTimeMillis());
                r_2 trueTimeRx = r_2.h;
                synchronized (trueTimeRx) {
                    com.instacart.library.truetime.TrueTime.g = 31428;
                }
                boolean initialized = com.instacart.library.truetime.TrueTime.c.f();
                Single dateSingle;
                // Uses the already synced time directly; otherwise an NTP request to
                // time.google.com is made first.
                if (initialized) {
                    Date date = com.instacart.library.truetime.TrueTime.a();
                    dateSingle = new io.reactivex.internal.operators.single.SingleJust<>(date);
                } else {
                    Flowable ntpRequest = new io.reactivex.internal.operators.flowable.FlowableJust<>("time.google.com").b(new e.h.a.a.i_2(trueTimeRx)).b(new e.h.a.a.h(trueTimeRx));
                    dateSingle = new io.reactivex.internal.operators.flowable.FlowableElementAtSingle(ntpRequest, 0L, null).j(new d(trueTimeRx));
                }
                io.reactivex.Completable trueTimeUpdate = ExtensionsKt.wrapIntoExceptional(dateSingle).h(new TrueTimeRefreshRunnable<>(trueTimeDelegate))
                        .l(trueTimeDelegate.scheduler).i(new DisposableConsumer<>(trueTimeDelegate, 1))
                        .f(new TrueTimeChannelCloser(trueTimeDelegate));
                ExtensionsKt.subscribeBy(trueTimeUpdate, new TrueTimeUpdateObserver(trueTimeDelegate));
            }

            LicenseManager licenseManager = delegates.licenseManager;
            // The license is rechecked at most every 10 minutes, using the absolute difference for
            // the same clock reason.
            if (Math.abs(System.currentTimeMillis() - licenseManager.lastCheckMillis.get()) >= 600000L) {
                licenseManager.lastCheckMillis.set(System.currentTimeMillis());
                com.google.android.vending.licensing.LicenseChecker checker = licenseManager.checker;
                com.google.android.vending.licensing.LicenseCheckerCallback callback = licenseManager.callback;
                synchronized (checker) {
                    // A still-valid cached response is reported straight away without contacting
                    // the service.
                    if (checker.d.a()) {
                        Log.i("LicenseChecker", "Using cached license response");
                        LicenseManager.onLicenseChecked(callback.this$0, 256);
                    } else {
                        // Each check gets a new random nonce from the checker's shared generator.
                        LicenseValidator validator = new LicenseValidator(checker.d, new com.google.android.vending.licensing.NullDeviceLimiter(), callback, com.google.android.vending.licensing.LicenseChecker.j.nextInt(), checker.f, checker.g);
                        // Binds only when no connection exists; later checks reuse it by queueing.
                        if (checker.a_4 == null) {
                            Log.i("LicenseChecker", "Binding to licensing service.");
                            try {
                                // Lets the checked decoder exception be caught below
                                if (false) {
                                    throw (Base64DecoderException) null;
                                }
                                if (checker.c.bindService(new Intent(new String(com.google.android.vending.licensing.util.Base64.a("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")))
                                        .setPackage(new String(com.google.android.vending.licensing.util.Base64.a("Y29tLmFuZHJvaWQudmVuZGluZw=="))), checker,
                                        1)) {
                                    checker.i.offer(validator);
                                } else {
                                    Log.e("LicenseChecker", "Could not bind to service.");
                                    // A failed bind still hands the validator to the checker, so
                                    // the callback is answered.
                                    checker.b(validator);
                                }
                            } catch (SecurityException securityException) {
                                callback.b(6);
                            } catch (Base64DecoderException decoderException) {
                            }
                        } else {
                            checker.i.offer(validator);
                            checker.c();
                        }
                    }
                }
            }
            // Schedules the next run. This is never reached while the screen is off.
            componentsUpdaterJob.enqueue(false);
        }
        return Result.success();
    }

}
