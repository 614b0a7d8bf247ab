/*
 * A libGDX Sprite that keeps a Color2 tint and an alpha multiplier alongside the sprite's own
 * color. setTint pushes the tint channels, multiplied by AppDefaults.scaleFactor, into the sprite
 * color. setAlpha and setScale change only the sprite's alpha, and setScale combines the stored
 * tint alpha with the multiplier. For atlas regions, width and height hold the original, untrimmed
 * size.
 */
package engine.render.color;

import app.config.AppDefaults;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TintedSprite extends Sprite {

    /**
     * Цвет спрайта.
     */
    public Color2 tint;
    /**
     * Множитель прозрачности спрайта.
     */
    public float scale;

    public float width;
    public float height;

    public TintedSprite(Texture texture, String name, String permission) {
        super(texture);
        this.tint = new Color2();
        this.scale = 1;
        this.width = texture.getWidth();
        this.height = texture.getHeight();
    }

    @Override
    public void setAlpha(float a) {
        this.tint.alpha = a;
        super.setAlpha(a);
    }

    /**
     * Edits the array Sprite returns, where each of the four corners has five floats starting with
     * x and y. It swaps corner 1 with corner 4 and corner 2 with corner 3, mirroring the quad
     * while texture coordinates stay put. The swap runs only when the order does not already
     * match, so with reversed, v[0]=10 and v[15]=50 become 50 and 10.
     */
    public void flipVertices(boolean reversed) {
        float[] v = this.getVertices();
        if (reversed && v[0] < v[15] || !reversed && v[0] > v[15]) {
            float x = v[0];
            v[0] = v[15];
            v[15] = x;
            float y = v[1];
            v[1] = v[16];
            v[16] = y;
            float u0 = v[5];
            v[5] = v[10];
            v[10] = u0;
            float v0 = v[6];
            v[6] = v[11];
            v[11] = v0;
        }
    }

    /**
     * This has the signature of Sprite's setScale(float), so it replaces geometric scaling: it
     * sets alpha to tint.alpha times s and leaves tint.alpha unchanged.
     */
    public void setScale(float s) {
        this.scale = s;
        super.setAlpha(this.tint.alpha * s);
    }

    /**
     * The Color2 is kept by reference, so later changes to it reach the sprite only through
     * another setTint call; alpha is passed without the multiplier.
     */
    public void setTint(Color2 c) {
        this.tint = c;
        this.setColor(c.red * AppDefaults.scaleFactor, c.green * AppDefaults.scaleFactor, c.blue * AppDefaults.scaleFactor, c.alpha);
    }

    public TintedSprite(TextureAtlas.AtlasRegion region, String name, String permission) {
        this.tint = new Color2();
        this.scale = 1;
        this.setRegion(region);
        // The origin is half the untrimmed size, so rotation centres on the full image rather than
        // on the trimmed part.
        this.setOrigin(region.originalWidth / 2.0F, region.originalHeight / 2.0F);
        int trimmedWidth = region.getRegionWidth();
        int trimmedHeight = region.getRegionHeight();
        this.width = region.originalWidth;
        this.height = region.originalHeight;
        // When region.rotate is set, the trimmed width and height are passed swapped.
        if (region.rotate) {
            this.rotate90(true);
            this.setBounds(region.offsetX, region.offsetY, trimmedHeight, trimmedWidth);
        } else {
            this.setBounds(region.offsetX, region.offsetY, trimmedWidth, trimmedHeight);
        }
        this.setColor(1, 1, 1, 1);
    }

    public TintedSprite(TextureRegion size, String name, String permission) {
        super(size);
        this.tint = new Color2();
        this.scale = 1;
        this.width = size.getRegionWidth();
        this.height = size.getRegionHeight();
    }
}
