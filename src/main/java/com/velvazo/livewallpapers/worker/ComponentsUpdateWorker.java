/*
 * A WorkManager worker that runs one round of background refreshes and then queues itself again
 * through ComponentsUpdaterJob, unless the screen is marked off. Each round asks every widget
 * provider with placed widgets to update, re-reads the main-notification setting, and starts GPS,
 * network-time and license checks. Each check is throttled by its own stored timestamp, so
 * frequent runs don't repeat it. The Rx chains are only subscribed here; their results arrive
 * later through the subscriber objects, and doWork reports success without waiting. When screenOff
 * is true nothing runs and nothing is queued, so the cycle resumes only when the receiver queues
 * the job again.
 */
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
import app.license.LicenseChecker;
import com.google.android.vending.licensing.Policy;
import e.a.b.a.widgetconfig.EnabledMapper;
import app.notification.vo.NotificationConfigSwitch;
import app.notification.vo.NotificationSubscriberConfig;
import app.notification.vo.WidgetNotificationPresenter;
import app.mvp.fragment.DisposableConsumer;
import app.startup2.AppDelegates;
import app.startup2.ComponentsUpdaterJob;
import app.startup2.GpsDelegate;
import app.startup2.GpsRefreshRunnable;
import app.startup2.GpsSubscriptionBuilder;
import app.startup2.TrueTimeDelegate;
import app.startup2.TrueTimeRefreshRunnable;
import app.startup2.TrueTimeSubscriptionBuilder;
import app.startup2.TrueTimeSyncMapper;
import app.startup2.WidgetsHelper;
import app.context.ContextHolder;
import com.google.android.vending.licensing.LicenseValidator;
import app.roundtrip.RoundTripTracker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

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
        if (!componentsUpdaterJob.screenOff) {
            componentsUpdaterJob.lastRunMillis = System.currentTimeMillis();
            AppDelegates delegates = componentsUpdaterJob.delegates;

            // Ask every widget provider that has placed widgets to refresh
            WidgetsHelper widgetsHelper = delegates.widgetsHelper;
            timber.log.Timber.d("sendBroadcastForUpdateAllWidgets", new Object[0]);
            // Widget classes with no placed instances are skipped, so no update broadcast goes to
            // providers the user has not added.
            List<Class<?>> activeWidgetClasses = new ArrayList<>();
            for (Object item : widgetsHelper.widgetClasses) {
                Class<?> widgetClass = (Class<?>) item;
                int[] appWidgetIds = widgetsHelper.appWidgetManager.getAppWidgetIds(new ComponentName(widgetsHelper.context, widgetClass));
                if (appWidgetIds.length != 0) {
                    activeWidgetClasses.add(widgetClass);
                }
            }
            for (Class<?> widgetClass : activeWidgetClasses) {
                ContextHolder broadcaster = widgetsHelper.broadcastsSender;
                Intent intent = new Intent(broadcaster.context.getApplicationContext(), widgetClass);
                // The intent names the provider class directly, so the update action reaches only
                // that provider's receiver.
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                broadcaster.context.sendBroadcast(intent);
            }

            WidgetNotificationPresenter notificationPresenter = delegates.mainNotificationDelegate;
            // Only the current value of the show-main-notification preference is taken, through
            // firstOrError. It is mapped by EnabledMapper and passed to NotificationConfigSwitch,
            // and the result is delivered on the presenter's main scheduler.
            Observable showNotification = notificationPresenter.useCases.showNotificationUseCase.androidPreferencesDataStore.showMainNotification.asObservable().map(EnabledMapper.INSTANCE);
            Single showNotificationUpdate = showNotification.firstOrError().flatMap(new NotificationConfigSwitch<>(notificationPresenter))
                    .doOnSubscribe(new DisposableConsumer<>(notificationPresenter, 1)).observeOn(notificationPresenter.mainScheduler);
            ExtensionsKt.subscribeBy(showNotificationUpdate, new NotificationSubscriberConfig(notificationPresenter));

            GpsDelegate gpsDelegate = delegates.gpsDelegate;
            long currentTimeMillis = System.currentTimeMillis();
            // A new GPS fetch starts only when no earlier one is active and expiryTime is outside
            // the window from now to 30 minutes ahead. Setting it to now plus 10 seconds first
            // blocks overlapping starts. For example, a run 5 s later finds expiryTime inside that
            // window and skips. A value in the past, or more than 30 minutes ahead, counts as
            // expired.
            if (gpsDelegate.isDisposed(1)) {
                long blockedUntil = gpsDelegate.expiryTime.get();
                if (!(blockedUntil >= currentTimeMillis && blockedUntil <= currentTimeMillis + 1800000L)) {
                    gpsDelegate.expiryTime.set(System.currentTimeMillis() + 10000L);
                    // The disposable from the subscription is handed to the delegate.
                    // GpsRefreshRunnable runs when the chain completes, fails or is disposed.
                    Single gpsUpdate = gpsDelegate.updateGpsUseCase.fetchLocation(300000L, true)
                            .doOnSubscribe(new DisposableConsumer<>(gpsDelegate, 1)).doFinally(new GpsRefreshRunnable(gpsDelegate));
                    ExtensionsKt.subscribeBy(gpsUpdate, new GpsSubscriptionBuilder(gpsDelegate));
                }
            }

            TrueTimeDelegate trueTimeDelegate = delegates.trueTimeDelegate;
            long trueTimeCheckMillis = System.currentTimeMillis();
            // Network time sync runs at most once every five minutes (300,000 ms) and only when no
            // earlier sync is active. The timestamp is written before the request starts.
            if (trueTimeDelegate.isDisposed(1) && Math.abs(trueTimeCheckMillis - trueTimeDelegate.lastSyncTime.get()) >= 300000L) {
                trueTimeDelegate.lastSyncTime.set(System.currentTimeMillis());
                RoundTripTracker trueTimeRx = RoundTripTracker.INSTANCE;
                // The timeout is set while holding the shared singleton's own monitor.
                synchronized (trueTimeRx) {
                    trueTimeRx.withConnectionTimeout(31428);
                }
                Single dateSingle = trueTimeRx.initializeRx("time.google.com");
                // Errors pass through mapCommunicateException before TrueTimeSyncMapper turns the
                // result into a Completable, and the work is subscribed on the delegate's
                // scheduler.
                io.reactivex.Completable trueTimeUpdate = ExtensionsKt.mapCommunicateException(dateSingle).flatMapCompletable(new TrueTimeSyncMapper<>(trueTimeDelegate))
                        .subscribeOn(trueTimeDelegate.scheduler).doOnSubscribe(new DisposableConsumer<>(trueTimeDelegate, 1))
                        .doFinally(new TrueTimeRefreshRunnable(trueTimeDelegate));
                ExtensionsKt.subscribeBy(trueTimeUpdate, new TrueTimeSubscriptionBuilder(trueTimeDelegate));
            }

            LicenseChecker licenseManager = delegates.licenseDelegate;
            // License checks are limited to one every ten minutes (600,000 ms). Using the absolute
            // difference also throttles when the clock has moved back.
            if (Math.abs(System.currentTimeMillis() - licenseManager.lastCheckTime.get()) >= 600000L) {
                licenseManager.lastCheckTime.set(System.currentTimeMillis());
                com.google.android.vending.licensing.LicenseChecker checker = licenseManager.licenseVerifier;
                com.google.android.vending.licensing.LicenseCheckerCallback callback = licenseManager.licenseCallback;
                synchronized (checker) {
                    // If the policy already allows access, the cached response is reported as
                    // licensed without contacting the service.
                    if (checker.mPolicy.allowAccess()) {
                        Log.i("LicenseChecker", "Using cached license response");
                        callback.allow(Policy.LICENSED);
                    } else {
                        // Each validator gets a random nonce from the checker's shared RANDOM, so
                        // the service's reply can be matched to this request.
                        LicenseValidator validator = new LicenseValidator(checker.mPolicy, new com.google.android.vending.licensing.NullDeviceLimiter(), callback, com.google.android.vending.licensing.LicenseChecker.RANDOM.nextInt(), checker.mPackageName, checker.mVersionCode);
                        // With no bound service, the validator is queued only if binding succeeds.
                        // A failed bind goes to handleServiceConnectionError, and a
                        // SecurityException is reported to the callback as error code 6.
                        if (checker.mService == null) {
                            Log.i("LicenseChecker", "Binding to licensing service.");
                            try {
                                // Lets the checked decoder exception be caught below
                                if (false) {
                                    throw (Base64DecoderException) null;
                                }
                                if (checker.mContext.bindService(new Intent(new String(com.google.android.vending.licensing.util.Base64.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")))
                                        .setPackage(new String(com.google.android.vending.licensing.util.Base64.decode("Y29tLmFuZHJvaWQudmVuZGluZw=="))), checker,
                                        1)) {
                                    checker.mPendingChecks.offer(validator);
                                } else {
                                    Log.e("LicenseChecker", "Could not bind to service.");
                                    checker.handleServiceConnectionError(validator);
                                }
                            } catch (SecurityException securityException) {
                                callback.applicationError(6);
                            } catch (Base64DecoderException decoderException) {
                            }
                        } else {
                            // When the service is already bound, the validator is queued and
                            // runChecks is called to process the queue.
                            checker.mPendingChecks.offer(validator);
                            checker.runChecks();
                        }
                    }
                }
            }
            // The job is queued again only after a screen-on round, with the same false argument
            // the receiver uses.
            componentsUpdaterJob.enqueue(false);
        }
        return Result.success();
    }

}
