package com.google.android.vending.licensing;

import android.content.Context;

/**
 * A stand-in for Google Play Licensing's (LVL) ServerManagedPolicy. No licence response is ever
 * stored, so access is never allowed.
 */
public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
    }

    @Override
    public boolean allowAccess() {
        return false;
    }
}
