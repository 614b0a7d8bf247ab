package fcm.notification;

import android.graphics.Bitmap;

import app.scene.model.NotificationMessage;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import e.o.a.b0;
import e.o.a.f0;
import e.o.a.n_2;
import e.o.a.r_2;
import e.o.a.u;
import e.o.a.v;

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
        v requestCreator = r_2.f(this.service.getApplicationContext()).d(this.notification.imageUrl);
        NotificationImageTarget notificationImageTarget = this.target;
        // Captured before the checks and passed into the request built below.
        long nanoTime = System.nanoTime();
        f0.b();
        if (notificationImageTarget == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (requestCreator.c) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        u.b data = requestCreator.b;
        // With data.a and data.b both unset, no request is built. The target goes to
        // requestCreator.a.a, and nothing is shown from this method.
        if (data.a == null && data.b == 0) {
            requestCreator.a.a(notificationImageTarget);
            requestCreator.b();
        } else {
            u request = requestCreator.a(nanoTime);
            String key = f0.e(request);
            // A cached bitmap goes straight to the target, so the notification shows synchronously
            // and no action is queued.
            if (n_2.shouldReadFromMemoryCache(0)) {
                Bitmap bitmap = requestCreator.a.e(key);
                if (bitmap != null) {
                    requestCreator.a.a(notificationImageTarget);
                    notificationImageTarget.b(bitmap, r_2.d.MEMORY);
                    return;
                }
            }
            requestCreator.b();
            b0 targetAction = new b0(requestCreator.a, notificationImageTarget, request, 0, 0, null, key, null, requestCreator.e_4);
            requestCreator.a.c(targetAction);
        }
    }
}
