package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) AESObfuscator. Nothing is stored here, so it
 * obfuscates nothing.
 */
public class AESObfuscator implements Obfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
