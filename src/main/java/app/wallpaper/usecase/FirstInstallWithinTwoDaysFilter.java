/*
 * Rx mapping from a launch count to a boolean that is true only when the app has launched more
 * than six times and its first install time does not fall within the last 48 hours.
 */
package app.wallpaper.usecase;

import app.data.settings.DeviceInfo;
import app.error.ErrorReporting;
import java.util.Objects;

public final class FirstInstallWithinTwoDaysFilter<T, R> implements io.reactivex.functions.Function {
    public final DontShowFilter dontShowFilter;

    public FirstInstallWithinTwoDaysFilter(DontShowFilter dontShowFilter) {
        this.dontShowFilter = dontShowFilter;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "launchCount");
        DontShowFilter dontShowFilter = this.dontShowFilter;
        DeviceInfo deviceInfo = dontShowFilter.saleSceneHolder.appInfoDataStore;
        Objects.requireNonNull(deviceInfo);
        long firstInstallTime;
        try {
            // Reads the package's first install time from the package manager through the context
            // held by DeviceInfo.
            firstInstallTime = deviceInfo.context.getPackageManager().getPackageInfo(deviceInfo.context.getPackageName(), 0).firstInstallTime;
        } catch (Exception error) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            ErrorReporting.INSTANCE.report(error, null);
            Objects.requireNonNull(deviceInfo.timeDataStore);
            firstInstallTime = System.currentTimeMillis();
        }
        Objects.requireNonNull(dontShowFilter.saleSceneHolder.timeDataStore);
        // Install time is checked against this instant; 172800000 ms is 48 hours. Example: count 7
        // and install 72 hours ago gives true; count 7 and install 10 hours ago gives false; count
        // 6 gives false whatever the install time. An install time later than now is outside the
        // window, so it does not block.
        long currentTimeMillis = System.currentTimeMillis();
        // more than 6 launches and not installed within the last two days
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.compare(num.intValue(), 6) > 0 && !(firstInstallTime >= currentTimeMillis - 172800000L && firstInstallTime <= currentTimeMillis));
    }
}
