package com.singhajit.sherlock.crashes.presenter;

import com.singhajit.sherlock.crashes.action.CrashListActions;

/**
 * A stand-in for Sherlock's CrashListPresenter (the library is not served): holds the screen it
 * serves, which the app's crash list reads.
 */
public class CrashListPresenter {
    public final CrashListActions actions;

    public CrashListPresenter(CrashListActions actions) {
        this.actions = actions;
    }
}
