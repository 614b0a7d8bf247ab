package app.startup;

import com.google.firebase.iid.InstanceIdResult;

import app.error.ErrorReporting;

import e.g.a.b.l.OnCompleteListener;
import e.g.a.b.l.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final FcmTokenListener instance = new FcmTokenListener();

    /**
     * If n() is false, only a non-null i() exception is reported, and a failure without one is
     * dropped silently. Otherwise the token is logged, and it appears as "token = null" when j()
     * is null.
     */
    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        String token;
        Intrinsics.e(task, "task");
        if (!task.n()) {
            Exception exception = task.i();
            if (exception != null) {
                Intrinsics.checkNotNullExpressionValue(exception, "it");
                Intrinsics.checkNotNullParameter(exception, "error");
                ErrorReporting.Companion.report(exception, null);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("token = ");
        InstanceIdResult result = task.j();
        if (result != null) {
            token = result.getToken();
        } else {
            token = null;
        }
        builder.append(token);
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
        ErrorReporting.Companion.log(message);
    }
}
