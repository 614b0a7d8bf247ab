package app.wallpaper.usecase;

import app.scene.data.ClientIdMapper;
import app.scene.data.DeviceInfoCallable;
import app.scene.data.WidgetEnvironment;
import java.util.concurrent.Callable;

/**
 * Produces the device identifier string from WidgetEnvironment data.
 */
public final class DuidProvider {
    public final WidgetEnvironment deviceInfoRepository;

    public DuidProvider(WidgetEnvironment widgetEnvironment) {
        o.p.c.j_2.e(widgetEnvironment, "deviceInfoRepository");
        this.deviceInfoRepository = widgetEnvironment;
    }

    /**
     * DeviceInfoCallable reads the device info, the step is tied to widgetEnvironment.scheduler,
     * and ClientIdMapper turns the result into the returned string.
     */
    public final m.a.v<String> fetchDuid() {
        WidgetEnvironment widgetEnvironment = this.deviceInfoRepository;
        Callable callable = new DeviceInfoCallable(widgetEnvironment);
        m.a.v single = new m.a.d0.e.e.j_2<>(callable).o(widgetEnvironment.scheduler);
        o.p.c.j_2.d(single, "Single.fromCallable {\n  \u2026scribeOn(workerScheduler)");
        m.a.v mapped = single.j(new ClientIdMapper(widgetEnvironment));
        o.p.c.j_2.d(mapped, "getDeviceInfo()\n        \u2026shCode().generateDuid() }");
        return mapped;
    }
}
