package com.singhajit.sherlock.core.investigation;

import android.os.Build;

/**
 * A stand-in for Sherlock's DeviceInfo (the library is not served): model, brand and API level of
 * this device.
 */
public class DeviceInfo {
    public String getName() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getSdk() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
