package app.startup;

import com.google.firebase.iid.InstanceIdResult;

import app.error.ErrorReporting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final FcmTokenListener instance = new FcmTokenListener();

    /**
     * If isSuccessful() is false, only a non-null getException() is reported, and a failure without one is
     * dropped silently. Otherwise the token is logged, and it appears as "token = null" when getResult()
     * is null.
     */
    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        String token;
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception != null) {
                Intrinsics.checkNotNullExpressionValue(exception, "it");
                Intrinsics.checkNotNullParameter(exception, "error");
                ErrorReporting.Companion.report(exception, null);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("token = ");
        InstanceIdResult result = task.getResult();
        if (result != null) {
            token = result.getToken();
        } else {
            token = null;
        }
        builder.append(token);
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
        ErrorReporting.reporter.log(message);
    }
}
