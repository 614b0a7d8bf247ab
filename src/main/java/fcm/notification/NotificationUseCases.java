/*
 * Holder that passes two use cases to FCMService: the purchased-scene-ids use case and the
 * preferences wrapper whose preferencesRepository ShowNotificationHandler uses to write a
 * message's prefs.
 */
package fcm.notification;

import app.scene.purchase.PurchasedSceneIdsUseCase;
import app.wallpaper.usecase.PreferencesHolderWrapper;

public final class NotificationUseCases {
    public final PurchasedSceneIdsUseCase accessibilitySceneIdsUseCase;
    public final PreferencesHolderWrapper prefsUseCase;

    public NotificationUseCases(PurchasedSceneIdsUseCase getFullAccessibilitySceneIdsUseCase, PreferencesHolderWrapper setPrefsUseCase) {
        this.accessibilitySceneIdsUseCase = getFullAccessibilitySceneIdsUseCase;
        this.prefsUseCase = setPrefsUseCase;
    }
}
