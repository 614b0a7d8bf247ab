package com.singhajit.sherlock.core.investigation;

import com.singhajit.sherlock.crashes.viewmodel.AppInfoViewModel;

/**
 * A stand-in for Sherlock's CrashViewModel (the library is not served), with only the members the
 * crash screens call. Sherlock is never initialised in this app, so no app info is attached to a
 * crash and its app info list is empty.
 */
public class CrashViewModel {
    private Crash crash;
    private final AppInfoViewModel appInfoViewModel = new AppInfoViewModel();

    public CrashViewModel() {
    }

    public CrashViewModel(Crash crash) {
        this.crash = crash;
    }

    public int getIdentifier() {
        return crash.getId();
    }

    public String getExactLocationOfCrash() {
        return crash.getPlace();
    }

    public String getReasonOfCrash() {
        return crash.getReason();
    }

    public String getStackTrace() {
        return crash.getStackTrace();
    }

    public String getDeviceName() {
        return crash.getDeviceInfo().getName();
    }

    public String getDeviceBrand() {
        return crash.getDeviceInfo().getBrand();
    }

    public String getDeviceAndroidApiVersion() {
        return crash.getDeviceInfo().getSdk();
    }

    public AppInfoViewModel getAppInfoViewModel() {
        return appInfoViewModel;
    }
}
