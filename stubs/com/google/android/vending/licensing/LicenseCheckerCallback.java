package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) LicenseCheckerCallback.
 */
public interface LicenseCheckerCallback {
    int ERROR_MISSING_PERMISSION = 6;

    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
