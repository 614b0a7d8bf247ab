/*
 * Callback configurator for a completable subscription: it sets only the error callback, to
 * ClassifierErrorLogger, so a failed prefs write in ShowNotificationHandler is reported and
 * completion needs no handling.
 */
package fcm.notification;

import app.flow.CompletableCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscribeErrorHandler extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public static final SubscribeErrorHandler INSTANCE = new SubscribeErrorHandler();

    public SubscribeErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        completableCallbacks.setOnError(ClassifierErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
