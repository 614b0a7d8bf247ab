package com.singhajit.sherlock.crashes.presenter;

import com.singhajit.sherlock.core.database.SherlockDatabaseHelper;
import com.singhajit.sherlock.crashes.action.CrashActions;

/**
 * A stand-in for Sherlock's CrashPresenter (the library is not served): holds the screen it serves,
 * which the app's crash screen reads.
 */
public class CrashPresenter {
    public final CrashActions actions;

    public CrashPresenter(SherlockDatabaseHelper database, CrashActions actions) {
        this.actions = actions;
    }
}
