/*
 * Turns a DeviceInfo into a client id string, as an Rx Function whose result depends only on the
 * device info's hash code.
 */
package app.scene.data;

import app.scene.model.DeviceInfo;
import io.reactivex.functions.Function;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ClientIdMapper<T, R> implements Function {
    public final WidgetEnvironment environment;

    public ClientIdMapper(WidgetEnvironment widgetEnvironment) {
        this.environment = widgetEnvironment;
    }

    // Derives a client id from the hash of the device info
    @Override
    public Object apply(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        WidgetEnvironment widgetEnvironment = this.environment;
        int hashCode = deviceInfo.hashCode();
        // The environment is only checked for presence and takes no part in the result.
        Objects.requireNonNull(widgetEnvironment);
        String str = "d9";
        // Positive hashes get the prefix "d", while zero and negative hashes get "d9" plus the
        // absolute value, so 123 becomes "d123", -123 becomes "d9123" and 0 becomes "d90".
        return hashCode > 0 ? "d" + hashCode : str + Math.abs(hashCode);
    }
}
