package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) Policy, with only the members the app calls.
 */
public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;

    boolean allowAccess();
}
