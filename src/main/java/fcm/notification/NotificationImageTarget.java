/*
 * Picasso Target that finishes a notification once its image load ends: on success the loaded
 * bitmap is passed to FCMService.showNotification together with the message title, subtitle and
 * pending intent, and on failure the same notification is shown without an image.
 * ShowNotificationHandler creates it, stores it in the service's imageTarget field and hands it to
 * LoadImageTask.
 */
package fcm.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.scene.model.NotificationMessage;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

public final class NotificationImageTarget implements Target {
    public final FCMService service;
    public final NotificationMessage notification;
    public final PendingIntent intent;

    public NotificationImageTarget(FCMService fCMService, NotificationMessage notificationMessage, PendingIntent pendingIntent) {
        this.service = fCMService;
        this.notification = notificationMessage;
        this.intent = pendingIntent;
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        FCMService fCMService = this.service;
        NotificationMessage notificationMessage = this.notification;
        fCMService.showNotification(notificationMessage.title, notificationMessage.subtitle, this.intent, null);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom dVar) {
        FCMService fCMService = this.service;
        NotificationMessage notificationMessage = this.notification;
        fCMService.showNotification(notificationMessage.title, notificationMessage.subtitle, this.intent, bitmap);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
