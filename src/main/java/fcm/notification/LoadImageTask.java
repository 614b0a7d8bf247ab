package fcm.notification;

import android.graphics.Bitmap;

import app.scene.model.NotificationMessage;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

/**
 * Posted to the main looper by ShowNotificationHandler. The notification is shown later, through
 * the target's callbacks.
 */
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
        RequestCreator requestCreator = Picasso.f(this.service.getApplicationContext()).d(this.notification.imageUrl);
        NotificationImageTarget notificationImageTarget = this.target;
        // Captured before the checks and passed into the request built below.
        long nanoTime = System.nanoTime();
        Utils.b();
        if (notificationImageTarget == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (requestCreator.deferred) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        u.b data = requestCreator.data;
        // With data.a and data.b both unset, no request is built. The target goes to
        // requestCreator.a.a, and nothing is shown from this method.
        if (data.a == null && data.b == 0) {
            requestCreator.picasso.cancelExistingRequest(notificationImageTarget);
            requestCreator.getPlaceholderDrawable();
        } else {
            Request request = requestCreator.createRequest(nanoTime);
            String key = Utils.e(request);
            // A cached bitmap goes straight to the target, so the notification shows synchronously
            // and no action is queued.
            if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
                Bitmap bitmap = requestCreator.picasso.quickMemoryCacheCheck(key);
                if (bitmap != null) {
                    requestCreator.picasso.cancelExistingRequest(notificationImageTarget);
                    notificationImageTarget.b(bitmap, r_2.d.MEMORY);
                    return;
                }
            }
            requestCreator.getPlaceholderDrawable();
            TargetAction targetAction = new TargetAction(requestCreator.picasso, notificationImageTarget, request, 0, 0, null, key, null, requestCreator.errorResId);
            requestCreator.picasso.c(targetAction);
        }
    }
}
