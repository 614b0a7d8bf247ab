package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) NullDeviceLimiter.
 */
public class NullDeviceLimiter implements DeviceLimiter {
}
