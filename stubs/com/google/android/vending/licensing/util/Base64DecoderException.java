package com.google.android.vending.licensing.util;

/**
 * A stand-in for Google Play Licensing's (LVL) Base64DecoderException.
 */
public class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}
