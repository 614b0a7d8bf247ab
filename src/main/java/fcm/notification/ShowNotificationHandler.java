/*
 * Decides whether an incoming notification message applies to this install and, if so, shows it
 * and stores its prefs. It receives the full-access scene list from ScenesResultHandler's success
 * callback, reads the app language and version name from the service's DeviceInfo, and filters the
 * message by language, purchased scenes and version. A shown message gets a PendingIntent for its
 * target screen and an image taken from a URL (loaded asynchronously), from a drawable resource,
 * or no image. Message prefs are written on the preferences holder's scheduler.
 */
package fcm.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.error.ErrorReporting;
import app.data.settings.DeviceInfo;
import app.detail.CollectionUtils;
import app.navigation.Screen;
import app.navigation.ScreenIntents;
import app.rx.extensions.ExtensionsKt;
import app.scene.SceneTheme;
import app.scene.data.PreferencesEditAction;
import app.scene.data.SharedPreferencesHolder;
import app.scene.model.NotificationMessage;
import app.wallpaper.usecase.PreferencesHolderWrapper;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNotificationHandler extends Lambda<Unit> implements Function1<List<? extends SceneTheme>, Unit> {
    public final ScenesResultHandler scenesResultHandler;

    public ShowNotificationHandler(ScenesResultHandler scenesResultHandler) {
        super(1);
        this.scenesResultHandler = scenesResultHandler;
    }

    @Override
    public Unit invoke(List<? extends SceneTheme> fullAccessSceneIds) {
        ScenesResultHandler handler = this.scenesResultHandler;
        // Each late-initialised service field is checked before use; an unset field throws
        // Kotlin's uninitialized-property exception, and the throw null only marks that path as
        // ending.
        if (handler.service.notificationFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationFactory");
            throw null;
        }
        NotificationMessage message = handler.notification;
        DeviceInfo appInfoDataStore = this.scenesResultHandler.service.notificationPrefsMapper;
        if (appInfoDataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationPrefsMapper");
            throw null;
        }
        String appLang = appInfoDataStore.getLanguage();
        DeviceInfo versionDataStore = this.scenesResultHandler.service.notificationPrefsMapper;
        if (versionDataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationPrefsMapper");
            throw null;
        }
        String appVersion = versionDataStore.getVersionName();

        // The message is shown only when it targets this app language, these scenes and this app version
        boolean isToShow = false;
        Set<String> appLangs = message.forAppLanguage;
        // An empty include set means no restriction; otherwise the app language must be listed, so
        // forAppLanguage {"de"} with language "en" leaves isToShow false.
        if (appLangs.isEmpty() || appLangs.contains(appLang)) {
            Set<String> excludedAppLangs = message.notForAppLanguage;
            if (excludedAppLangs.isEmpty() || !excludedAppLangs.contains(appLang)) {
                Collection<?> sceneIds = message.forBought;
                // forBought needs at least one element in common with the full-access scene list,
                // while notForBought must have none in common; an empty set skips its check.
                if (sceneIds.isEmpty() || !CollectionsKt.intersect(sceneIds, fullAccessSceneIds).isEmpty()) {
                    Collection<?> excludedSceneIds = message.notForBought;
                    if (excludedSceneIds.isEmpty() || CollectionsKt.intersect(excludedSceneIds, fullAccessSceneIds).isEmpty()) {
                        String exactAppVersion = message.appVersion;
                        // A non-null appVersion must equal the version name exactly; isToShow
                        // becomes true here, and the min and max bounds can only clear it again.
                        if (exactAppVersion == null || Intrinsics.areEqual(exactAppVersion, appVersion)) {
                            isToShow = true;
                            String minAppVersion = message.minAppVersion;
                            if (minAppVersion != null) {
                                // Bounds are compared as Doubles, and a null result for either the
                                // bound or the current version hides the message; when both
                                // convert, min 3.0 with current 2.9 also hides it.
                                Double min = CollectionUtils.toDoubleOrNull(minAppVersion);
                                Double current = CollectionUtils.toDoubleOrNull(appVersion);
                                if (min == null || current == null || current < min) {
                                    isToShow = false;
                                }
                            }
                            String maxAppVersion = message.maxAppVersion;
                            // The isToShow guard skips the max check once the min check has
                            // already hidden the message.
                            if (isToShow && maxAppVersion != null) {
                                Double max = CollectionUtils.toDoubleOrNull(maxAppVersion);
                                Double current = CollectionUtils.toDoubleOrNull(appVersion);
                                if (max == null || current == null || current > max) {
                                    isToShow = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (isToShow) {
            ScenesResultHandler resultHandler = this.scenesResultHandler;
            NotificationMessage notification = resultHandler.notification;
            // notShowNotification suppresses only the visible notification; the prefs block below
            // still runs for a message that passed the filters.
            if (!notification.notShowNotification) {
                FCMService service = resultHandler.service;
                ScreenIntents activityIntentFactory = service.notificationHandler;
                if (activityIntentFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHandler");
                    throw null;
                }
                Screen screen = notification.openScreen;
                Context applicationContext = service.getApplicationContext();
                // The PendingIntent is built before any image work so that every branch below,
                // including the catch, attaches the same tap action opening openScreen.
                PendingIntent activity = PendingIntent.getActivity(service, 0, activityIntentFactory.createIntent(screen, applicationContext, null), 1073741824);
                try {
                    // A URL takes priority over imageResource. Picasso holds its Target only
                    // weakly, so storing it in service.imageTarget keeps it reachable until a
                    // callback runs; the notification then appears later from the target.
                    if (notification.imageUrl != null) {
                        NotificationImageTarget target = new NotificationImageTarget(service, notification, activity);
                        service.imageTarget = target;
                        new Handler(Looper.getMainLooper()).post(new LoadImageTask(service, notification, target));
                    } else if (notification.imageResource != null && service.getResources().getIdentifier(notification.imageResource, "drawable", service.getPackageName()) != 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(service.getResources(), service.getResources().getIdentifier(notification.imageResource, "drawable", service.getPackageName()));
                        service.showNotification(notification.title, notification.subtitle, activity, bitmap);
                    } else {
                        service.showNotification(notification.title, notification.subtitle, activity, null);
                    }
                } catch (Exception error) {
                    ErrorReporting.reporter.report(error, null);
                    service.showNotification(notification.title, notification.subtitle, activity, null);
                }
            }
            // The edit runs through CompletableFromAction on the holder's scheduler, off the
            // caller's thread, and SubscribeErrorHandler routes a failure to the error reporter.
            if (!this.scenesResultHandler.notification.prefs.isEmpty()) {
                ScenesResultHandler prefsHandler = this.scenesResultHandler;
                FCMService fCMService = prefsHandler.service;
                List<NotificationMessage.Pref> prefs = prefsHandler.notification.prefs;
                NotificationUseCases notificationUseCases = fCMService.useCases;
                if (notificationUseCases == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("useCases");
                    throw null;
                }
                PreferencesHolderWrapper setPrefsUseCase = notificationUseCases.prefsUseCase;
                SharedPreferencesHolder sharedPreferencesHolder = setPrefsUseCase.preferencesRepository;
                PreferencesEditAction editAction = new PreferencesEditAction(sharedPreferencesHolder, prefs);
                Completable completable = new CompletableFromAction(editAction).subscribeOn(sharedPreferencesHolder.scheduler);
                ExtensionsKt.subscribeBy(completable, SubscribeErrorHandler.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
