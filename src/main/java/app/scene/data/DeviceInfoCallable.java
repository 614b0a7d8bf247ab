/*
 * Collects device identifiers into a DeviceInfo when called: the secure Android id, the
 * advertising id, and the build serial, model and manufacturer. Each of the two lookups that can
 * throw is caught on its own, reported, and left null. A failure in either does not stop the
 * object from being built.
 */
package app.scene.data;

import android.os.Build;
import android.provider.Settings;
import app.error.ErrorReporting;
import app.scene.model.DeviceInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoCallable<V> implements Callable {
    public final WidgetEnvironment environment;

    public DeviceInfoCallable(WidgetEnvironment widgetEnvironment) {
        this.environment = widgetEnvironment;
    }

    @Override
    public Object call() {
        String androidId;
        WidgetEnvironment widgetEnvironment = this.environment;
        Objects.requireNonNull(widgetEnvironment);
        String advertisingId = null;
        try {
            // Read through the environment's context; any exception goes to ErrorReporting and the
            // id becomes null.
            androidId = Settings.Secure.getString(widgetEnvironment.context.getContentResolver(), "android_id");
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e, "error");
            ErrorReporting.report(e, null);
            androidId = null;
        }
        String serial = Build.SERIAL;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        WidgetEnvironment widgetEnvironment2 = this.environment;
        Objects.requireNonNull(widgetEnvironment2);
        try {
            // getAdvertisingIdInfo is a blocking call that throws when run on the main thread;
            // such an exception lands in the catch below and leaves advertisingId null.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(widgetEnvironment2.context);
            Intrinsics.checkNotNullExpressionValue(info, "AdvertisingIdClient.getAdvertisingIdInfo(context)");
            advertisingId = info.getId();
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "error");
            ErrorReporting.report(e2, null);
        }
        // Constructor order is androidId, advertisingId, serial, model, manufacturer; the hash of
        // this object is what ClientIdMapper turns into a client id.
        return new DeviceInfo(androidId, advertisingId, serial, model, manufacturer);
    }
}
