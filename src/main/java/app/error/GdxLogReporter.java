package app.error;

import com.badlogic.gdx.Gdx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both methods pass the fixed tag "GdxLogReporter" to m_2.c_3.
 */
public final class GdxLogReporter implements ErrorReporter {

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        m_2.c_3.K("GdxLogReporter", message);
    }

    @Override
    public void report(Throwable error, String message) {
        Intrinsics.checkNotNullParameter(error, "error");
        m_2.c_3.c0("GdxLogReporter", message, error);
    }
}
