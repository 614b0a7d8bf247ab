/*
 * Supplies the per-frame time step from libGDX, bounded so that a delta of 0 becomes 0.001 and a
 * 5-second stall becomes 1.
 */
package app.scene.provider;

import com.badlogic.gdx.Gdx;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RenderDeltaTimeProvider {

    public final float getRenderDeltaTime() {
        com.badlogic.gdx.Graphics graphics = Gdx.graphics;
        Intrinsics.checkNotNullExpressionValue(graphics, "Gdx.graphics");

        // Clamped to [0.001, 1].
        return RangesKt.coerceIn(graphics.getDeltaTime(), 0.001F, 1.0F);
    }
}
