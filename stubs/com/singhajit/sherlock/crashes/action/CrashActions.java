package com.singhajit.sherlock.crashes.action;

/**
 * A stand-in for Sherlock's CrashActions (the library is not served): the crash screen as its
 * presenter sees it.
 */
public interface CrashActions {
}
