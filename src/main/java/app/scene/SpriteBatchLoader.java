/*
 * Creates the sprite batch that BackgroundRenderer fetches lazily; it holds up to 5 sprites before
 * flushing, and the null shader makes libGDX build its default one.
 */
package app.scene;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpriteBatchLoader extends Lambda<SpriteBatch> implements Function0<SpriteBatch> {
    public static final SpriteBatchLoader INSTANCE = new SpriteBatchLoader();

    public SpriteBatchLoader() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public SpriteBatch invoke() {
        return new SpriteBatch(5, null);
    }
}
