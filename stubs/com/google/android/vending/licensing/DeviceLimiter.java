package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) DeviceLimiter: the type LicenseValidator takes.
 */
public interface DeviceLimiter {
}
