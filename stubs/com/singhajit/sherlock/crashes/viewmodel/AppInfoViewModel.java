package com.singhajit.sherlock.crashes.viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for Sherlock's AppInfoViewModel (the library is not served): the app info rows of a
 * crash.
 */
public class AppInfoViewModel {
    private final List<AppInfoRowViewModel> appInfoRowViewModels = new ArrayList<>();

    public List<AppInfoRowViewModel> getAppInfoRowViewModels() {
        return appInfoRowViewModels;
    }
}
