package app.scene.provider;

import e.d.a.k.a.i_2;
import j.p.m_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RenderDeltaTimeProvider {

    /**
     * The lower bound of 0.001 means callers never get zero. The upper bound of 1 caps a single
     * step after a long frame.
     */
    public final float getRenderDeltaTime() {
        e.d.a.f graphics = m_2.d;
        Intrinsics.checkNotNullExpressionValue(graphics, "Gdx.graphics");
        i_2 itsGraphics;

        itsGraphics = (i_2) graphics;

        // Falls back to the other delta value when the first one is zero, clamped to [0.001, 1].
        return RangesKt.coerceIn(itsGraphics.m.b() == 0.0F ? itsGraphics.i : itsGraphics.m.b(), 0.001F, 1.0F);
    }
}
