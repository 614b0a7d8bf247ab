/*
 * Loads one of two textures chosen by variant: 0 loads logo.png and 1 loads preview.jpg, both with
 * linear filtering. Each invoke reads the file again, so a Lazy that wraps it loads the file once
 * per owner.
 */
package app.scene;

import com.badlogic.gdx.graphics.Texture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextureLoader extends Lambda<Texture> implements Function0<Texture> {
    public static final TextureLoader LOGO = new TextureLoader(0);
    public static final TextureLoader PREVIEW = new TextureLoader(1);
    public final int variant;

    public TextureLoader(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Texture invoke() {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                // Any variant other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
            }
            Texture texture = new Texture("preview.jpg");
            Texture.TextureFilter filter = Texture.TextureFilter.Linear;
            // Linear filtering applies to both shrinking and enlarging, since the renderer draws
            // these textures at sizes other than their file size.
            texture.setFilter(filter, filter);
            return texture;
        }
        Texture texture = new Texture("logo.png");
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        texture.setFilter(filter, filter);
        return texture;
    }
}
