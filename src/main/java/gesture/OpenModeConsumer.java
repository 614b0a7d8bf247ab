/*
 * onNext handler for the open-mode stream. It writes the emitted OpenMode into the handler's
 * openMode, or DEFAULT_MODE (DOUBLE_TAP) when the Optional is empty.
 */
package gesture;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenModeConsumer extends Lambda<Unit> implements Function1<com.annimon.stream.Optional<OpenMode>, Unit> {
    public final OpenModeSubscriber this$0;

    public OpenModeConsumer(OpenModeSubscriber openModeSubscriber) {
        super(1);
        this.this$0 = openModeSubscriber;
    }

    @Override
    public Unit invoke(com.annimon.stream.Optional<OpenMode> it) {
        DetailGestureHandler detailGestureHandler = this.this$0.handler;
        // An empty value puts back double-tap opening instead of keeping the previous mode.
        Object mode = it.orElse(DetailGestureHandler.DEFAULT_MODE);
        Intrinsics.checkNotNullExpressionValue(mode, "it.orElse(DEFAULT_OPEN_DETAIL_MODE)");
        detailGestureHandler.openMode = (OpenMode) mode;
        return Unit.INSTANCE;
    }
}
