/*
 * A single shared error callback that passes any Throwable it receives to ErrorReporting with no
 * extra message and returns Unit, so it fits any Kotlin one-argument function slot.
 */
package app.notification.vo;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class LogErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final LogErrorAction INSTANCE = new LogErrorAction();

        @Override
        public Unit invoke(Throwable error) {
            // Both checks test the same argument, so a null error throws here before anything is
            // reported.
            Intrinsics.checkParameterIsNotNull(error, "it");
            Intrinsics.checkParameterIsNotNull(error, "error");
            ErrorReporting.INSTANCE.report(error, null);
            return Unit.INSTANCE;
        }

        public LogErrorAction() {
            super(1);
        }
    }
