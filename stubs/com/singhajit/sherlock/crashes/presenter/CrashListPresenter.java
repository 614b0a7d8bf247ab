package com.singhajit.sherlock.crashes.presenter;

import com.singhajit.sherlock.core.investigation.CrashViewModel;
import com.singhajit.sherlock.crashes.action.CrashListActions;

/**
 * A stand-in for Sherlock's CrashListPresenter (the library is not served): holds the screen it
 * serves, which the app's crash list reads, and opens a clicked crash's details there.
 */
public class CrashListPresenter {
    public final CrashListActions actions;

    public CrashListPresenter(CrashListActions actions) {
        this.actions = actions;
    }

    public void onCrashClicked(CrashViewModel crash) {
        actions.openCrashDetails(crash.getIdentifier());
    }
}
