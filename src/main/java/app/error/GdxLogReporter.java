package app.error;

import j.p.m_2;

import o.p.c.Intrinsics;

/**
 * Both methods pass the fixed tag "GdxLogReporter" to m_2.c_3.
 */
public final class GdxLogReporter implements ErrorReporter {

    @Override
    public void log(String message) {
        Intrinsics.e(message, "message");
        m_2.c_3.K("GdxLogReporter", message);
    }

    @Override
    public void report(Throwable error, String message) {
        Intrinsics.e(error, "error");
        m_2.c_3.c0("GdxLogReporter", message, error);
    }
}
