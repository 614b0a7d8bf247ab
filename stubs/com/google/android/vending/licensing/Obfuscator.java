package com.google.android.vending.licensing;

/**
 * A stand-in for Google Play Licensing's (LVL) Obfuscator: the type ServerManagedPolicy takes.
 */
public interface Obfuscator {
}
