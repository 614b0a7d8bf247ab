package com.google.android.gms.common;

/**
 * A stand-in for Play services' ConnectionResult (no Play services here): only the result code the
 * app compares with.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
