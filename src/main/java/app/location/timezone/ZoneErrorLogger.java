package app.location.timezone;

import app.logging.Logger;

import m.a.c0.Consumer;
import o.p.c.Intrinsics;

/**
 * Logs each Throwable through Logger.error with no message.
 */
public final class ZoneErrorLogger<T> implements Consumer {
    public static final ZoneErrorLogger INSTANCE = new ZoneErrorLogger<>();

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.d(error, "it");
        Intrinsics.e(error, "error");
        Logger.error(error, null);
    }
}
