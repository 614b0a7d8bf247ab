/*
 * Stateless consumer shared through INSTANCE. CachedZoneResolver attaches it with doOnError, so a
 * failed zone refresh is logged before the stale cached zone replaces the error.
 */
package app.location.timezone;

import timber.log.Timber;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each Throwable through Timber.e with no message.
 */
public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.e(error, null);
    }
}
