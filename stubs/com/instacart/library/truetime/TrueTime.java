package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

/**
 * A stand-in for Instacart's TrueTime (com.instacart.library.truetime), with only the members the
 * app calls. The NTP request goes through {@link SntpClient}, that is Apache commons-net.
 */
public class TrueTime {
    private static final SntpClient SNTP_CLIENT = new SntpClient();
    private static int _udpSocketTimeoutInMillis = 30_000;

    /** The NTP time: the cached answer moved on by the time passed since it came. */
    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        return new Date(SNTP_CLIENT.cachedSntpTime() + (SntpClient.uptimeMillis() - SNTP_CLIENT.cachedDeviceUptime()));
    }

    public static boolean isInitialized() {
        return SNTP_CLIENT.wasInitialized();
    }

    public TrueTime withConnectionTimeout(int timeoutInMillis) {
        _udpSocketTimeoutInMillis = timeoutInMillis;
        return this;
    }

    /** One NTP exchange with the host, as SntpClient's response array. */
    public long[] requestTime(String ntpHost) throws IOException {
        return SNTP_CLIENT.requestTime(ntpHost, _udpSocketTimeoutInMillis);
    }

    public static synchronized void cacheTrueTimeInfo(long[] response) {
        SNTP_CLIENT.cacheTrueTimeInfo(response);
    }
}
