package com.instacart.library.truetime;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * A stand-in for TrueTime's SntpClient, with only the members called. The request is made with
 * Apache commons-net's NTPUDPClient. The system property {@value #SERVER_PROPERTY} (host:port)
 * sends every request to that server instead of the host asked for; unset, the host is asked on
 * the NTP port.
 */
public class SntpClient {
    public static final String SERVER_PROPERTY = "app.hosts.ntp";

    public static final int RESPONSE_INDEX_ORIGINATE_TIME = 0;
    public static final int RESPONSE_INDEX_RECEIVE_TIME = 1;
    public static final int RESPONSE_INDEX_TRANSMIT_TIME = 2;
    public static final int RESPONSE_INDEX_RESPONSE_TIME = 3;
    public static final int RESPONSE_INDEX_RESPONSE_TICKS = 4;

    private long cachedSntpTime;
    private long cachedDeviceUptime;
    private boolean initialized;

    static long uptimeMillis() {
        return System.nanoTime() / 1_000_000L;
    }

    /** ((T4 - T1) - (T3 - T2)): the time the exchange spent on the way. */
    public static long getRoundTripDelay(long[] response) {
        return (response[RESPONSE_INDEX_RESPONSE_TIME] - response[RESPONSE_INDEX_ORIGINATE_TIME])
                - (response[RESPONSE_INDEX_TRANSMIT_TIME] - response[RESPONSE_INDEX_RECEIVE_TIME]);
    }

    /** ((T2 - T1) + (T3 - T4)) / 2: how far the server's clock is ahead of this one. */
    public static long getClockOffset(long[] response) {
        return ((response[RESPONSE_INDEX_RECEIVE_TIME] - response[RESPONSE_INDEX_ORIGINATE_TIME])
                + (response[RESPONSE_INDEX_TRANSMIT_TIME] - response[RESPONSE_INDEX_RESPONSE_TIME])) / 2;
    }

    long[] requestTime(String ntpHost, int timeoutInMillis) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        String host = server != null ? server.substring(0, server.lastIndexOf(':')) : ntpHost;
        int port = server != null ? Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)) : 123;
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(timeoutInMillis);
        try {
            client.open();
            TimeInfo info = client.getTime(InetAddress.getByName(host), port);
            NtpV3Packet message = info.getMessage();
            return new long[]{message.getOriginateTimeStamp().getTime(), message.getReceiveTimeStamp().getTime(),
                    message.getTransmitTimeStamp().getTime(), info.getReturnTime(), uptimeMillis()};
        } finally {
            client.close();
        }
    }

    synchronized void cacheTrueTimeInfo(long[] response) {
        cachedSntpTime = response[RESPONSE_INDEX_RESPONSE_TIME] + getClockOffset(response);
        cachedDeviceUptime = response[RESPONSE_INDEX_RESPONSE_TICKS];
        initialized = true;
    }

    synchronized boolean wasInitialized() {
        return initialized;
    }

    synchronized long cachedSntpTime() {
        return cachedSntpTime;
    }

    synchronized long cachedDeviceUptime() {
        return cachedDeviceUptime;
    }
}
