/*
 * Shows string resources as short toasts from any thread. The text is resolved on the calling
 * thread, and a ShowToastTask is then posted to a handler bound to the main looper.
 */
package app.reporting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class ToastDisplayer {
    public final Context context;
    public final Handler handler;

    public final void showToast(int text) {
        String message = this.context.getString(text);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(text)");
        Intrinsics.checkNotNullParameter(message, "text");
        // Posting returns at once; the toast appears when the main thread processes the message.
        this.handler.post((Runnable)(new ShowToastTask(this, message)));
    }

    public ToastDisplayer(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
