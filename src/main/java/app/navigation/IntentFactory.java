/*
 * Wraps the application Context and builds intents for the platform VIEW action from a URI string.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class IntentFactory {
    public final Context context;

    public IntentFactory(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    /**
     * The string is parsed by Uri.parse, and no activity is checked or started here.
     */
    public final Intent createViewIntent(String str) {
        Intrinsics.checkNotNullParameter(str, "uriString");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        return intent;
    }
}
