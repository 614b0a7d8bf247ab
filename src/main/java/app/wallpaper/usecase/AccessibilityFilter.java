/*
 * Rx predicate over app-update info that passes an update only when its availability code is 2 and
 * the default options built with update type 0 are allowed for it.
 */
package app.wallpaper.usecase;

import java.util.Objects;

public final class AccessibilityFilter<T> implements io.reactivex.functions.Predicate {
    public final UpdateFailedChecker updateFailedChecker;

    public AccessibilityFilter(UpdateFailedChecker updateFailedChecker) {
        this.updateFailedChecker = updateFailedChecker;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any input that is not AppUpdateInfo, so this
        // predicate fits only streams of update info.
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "it");
        Objects.requireNonNull(this.updateFailedChecker);
        return info.updateAvailability() == 2 && info.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(0));
    }
}
