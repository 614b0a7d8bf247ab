/*
 * Timber tree that writes each log call to the Android log, splitting long messages into pieces of
 * at most 4000 characters. It also sends qualifying throwables to Firebase Crashlytics. Error and
 * assert priorities are recorded, unless the throwable is an InternalException whose isRetryable()
 * returns false.
 */
package app.reporting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvazo.client.clean.domain.error.InternalException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber.Tree;

public final class CrashlyticsLogTree extends Tree {
    public final Context context;
    public final Handler handler;
    public final FirebaseCrashlytics crashlytics;

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");

        // A message of exactly 4000 characters already takes the splitting path. Shorter ones are
        // logged whole, even when they contain newlines.
        if (message.length() < 4000) {
            // Priority 7 is Log.ASSERT, which goes through Log.wtf instead of Log.println.
            if (priority == 7) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
        } else {
            // Long messages are logged line by line, in pieces of at most 4000 characters
            int index = 0;
            int length = message.length();
            while (index < length) {
                int indexOfNewLine = message.indexOf('\n', index);
                if (indexOfNewLine == -1) {
                    indexOfNewLine = length;
                }
                // Worked case: 9000 characters and no newline give the pieces [0,4000),
                // [4000,8000) and [8000,9000). The last piece reaches the line end, so index
                // becomes 9001 and the outer loop stops. The +1 skips the newline itself, so
                // newlines are never printed.
                while (true) {
                    int end = Math.min(indexOfNewLine, index + 4000);
                    String line = message.substring(index, end);
                    if (priority == 7) {
                        Log.wtf(tag, line);
                    } else {
                        Log.println(priority, tag, line);
                    }

                    if (end >= indexOfNewLine) {
                        index = end + 1;
                        break;
                    }
                    index = end;
                }
            }
        }

        if (throwable != null
                && (throwable instanceof InternalException ? ((InternalException) throwable).isRetryable() : true)
                && priority >= 6) {
            this.crashlytics.recordException(throwable);
        }
    }

    public CrashlyticsLogTree(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
        this.crashlytics = instance;
    }
}
