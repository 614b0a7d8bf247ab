package com.singhajit.sherlock.core.investigation;

/**
 * A stand-in for Sherlock's Crash (the library is not served): one stored crash, with the device
 * it is read on, as the library fills it.
 */
public class Crash {
    private final int id;
    private final String place;
    private final String reason;
    private final String stackTrace;
    private final DeviceInfo deviceInfo = new DeviceInfo();

    public Crash(int id, String place, String reason, String stackTrace) {
        this.id = id;
        this.place = place;
        this.reason = reason;
        this.stackTrace = stackTrace;
    }

    public int getId() {
        return id;
    }

    public String getPlace() {
        return place;
    }

    public String getReason() {
        return reason;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
