package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import o.p.c.Intrinsics;

public final class IntentFactory {
    public final Context context;

    public IntentFactory(Context context2) {
        Intrinsics.e(context2, "context");
        this.context = context2;
    }

    /**
     * Sets only ACTION_VIEW and the parsed URI, with no component, so the system chooses the
     * handler. The string must be non-null.
     */
    public final Intent createViewIntent(String str) {
        Intrinsics.e(str, "uriString");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        return intent;
    }
}
