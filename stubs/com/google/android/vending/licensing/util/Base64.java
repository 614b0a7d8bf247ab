package com.google.android.vending.licensing.util;

/**
 * A stand-in for Google Play Licensing's (LVL) Base64 helper. It decodes nothing: every call
 * throws Base64DecoderException, which the caller catches.
 */
public class Base64 {
    public static byte[] decode(String s) throws Base64DecoderException {
        throw new Base64DecoderException("not decoded in this build");
    }
}
