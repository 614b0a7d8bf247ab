/*
 * Configures the callbacks of a single request that yields a list of SceneTheme for one incoming
 * notification message. Success goes to a ShowNotificationHandler, which decides whether to show
 * the message and apply its prefs; errors go to SceneErrorLogger. The service and the message are
 * kept as fields so that the success handler can read them through this object.
 */
package fcm.notification;

import app.flow.SingleCallbacks;
import app.scene.SceneTheme;
import app.scene.model.NotificationMessage;

import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenesResultHandler extends Lambda<Unit> implements Function1<SingleCallbacks<List<? extends SceneTheme>>, Unit> {
    public final FCMService service;
    public final NotificationMessage notification;

    public ScenesResultHandler(FCMService fCMService, NotificationMessage notificationMessage) {
        super(1);
        this.service = fCMService;
        this.notification = notificationMessage;
    }

    @Override
    public Unit invoke(SingleCallbacks<List<? extends SceneTheme>> singleCallbacks) {
        singleCallbacks.setOnSuccess(new ShowNotificationHandler(this));
        singleCallbacks.setOnError(SceneErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
