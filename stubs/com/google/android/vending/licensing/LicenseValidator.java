package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) LicenseValidator: one pending check and the
 * callback that gets its answer.
 */
public class LicenseValidator {
    private final LicenseCheckerCallback callback;

    public LicenseValidator(Policy policy, DeviceLimiter deviceLimiter, LicenseCheckerCallback callback, int nonce,
                            String packageName, String versionCode) {
        this.callback = callback;
    }

    public LicenseCheckerCallback getCallback() {
        return callback;
    }
}
