/*
 * Feeds an RxJava map step with a Float frequency taken from an optional value. When the flag is
 * false, the stored value is used, or 60 if the Optional is empty; when the flag is true, the
 * result is 60 whatever the input holds.
 */
package app.scene.data;

import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class CameraFrequencyMapper<T, R> implements Function<T, R> {
    public final boolean useDefaultFrequency;

    public CameraFrequencyMapper(boolean z) {
        this.useDefaultFrequency = z;
    }

    @Override
    public Object apply(Object obj) {
        com.annimon.stream.Optional value = (com.annimon.stream.Optional) obj;
        boolean useDefault = this.useDefaultFrequency;
        Float valueOf = Float.valueOf(60.0f);
        // With the flag off, an empty Optional yields 60.0f, and a present value passes through
        // unchanged.
        if (!useDefault) {
            return (Float) value.orElse(valueOf);
        }
        if (!useDefault) {
            throw new NoWhenBranchMatchedException();
        }
        return valueOf;
    }
}
