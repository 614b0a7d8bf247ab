/*
 * Produces a device identifier as a Single: device info is loaded by DeviceInfoCallable on the
 * environment's scheduler, then ClientIdMapper turns it into the identifier string.
 */
package app.wallpaper.usecase;

import app.scene.data.ClientIdMapper;
import app.scene.data.DeviceInfoCallable;
import app.scene.data.WidgetEnvironment;
import java.util.concurrent.Callable;

public final class DuidProvider {
    public final WidgetEnvironment deviceInfoRepository;

    public DuidProvider(WidgetEnvironment widgetEnvironment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widgetEnvironment, "deviceInfoRepository");
        this.deviceInfoRepository = widgetEnvironment;
    }

    public final io.reactivex.Single<String> fetchDuid() {
        WidgetEnvironment widgetEnvironment = this.deviceInfoRepository;
        Callable callable = new DeviceInfoCallable(widgetEnvironment);
        // fromCallable is lazy, so device info is read only on subscription and again for each new
        // subscriber; subscribeOn moves that read to widgetEnvironment.scheduler.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable).subscribeOn(widgetEnvironment.scheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026scribeOn(workerScheduler)");
        // The mapping runs after the callable succeeds; an error from the callable skips it and
        // reaches the subscriber directly.
        io.reactivex.Single mapped = single.map(new ClientIdMapper(widgetEnvironment));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "getDeviceInfo()\n        \u2026shCode().generateDuid() }");
        return mapped;
    }
}
