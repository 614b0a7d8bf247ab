/*
 * Runnable that starts a Picasso load of the notification's imageUrl into a
 * NotificationImageTarget; ShowNotificationHandler posts it to the main looper, and the target
 * then shows the notification with or without the bitmap.
 */
package fcm.notification;

import app.scene.model.NotificationMessage;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class LoadImageTask implements Runnable {
    public final FCMService service;
    public final NotificationMessage notification;
    public final NotificationImageTarget target;

    public LoadImageTask(FCMService fCMService, NotificationMessage notificationMessage, NotificationImageTarget notificationImageTarget) {
        this.service = fCMService;
        this.notification = notificationMessage;
        this.target = notificationImageTarget;
    }

    // Loads the notification image into the target on the main thread
    @Override
    public final void run() {
        RequestCreator requestCreator = Picasso.with(this.service.getApplicationContext()).load(this.notification.imageUrl);
        NotificationImageTarget notificationImageTarget = this.target;
        // into() only starts the request; the result arrives later through the target's
        // onBitmapLoaded or onBitmapFailed callback.
        requestCreator.into(notificationImageTarget);
    }
}
