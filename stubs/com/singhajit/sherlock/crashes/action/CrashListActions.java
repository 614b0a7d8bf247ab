package com.singhajit.sherlock.crashes.action;

/**
 * A stand-in for Sherlock's CrashListActions (the library is not served): the crash list screen as
 * its presenter sees it.
 */
public interface CrashListActions {
    void openCrashDetails(int crashId);
}
