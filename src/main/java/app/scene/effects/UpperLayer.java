/*
 * Draws a sprite whose upper edge is placed at a separate depth from its lower edge. The top is
 * skewed horizontally by parallax while the bottom follows the normal position. The effect shows
 * only while the global UV flag is on.
 */
package app.scene.effects;

import app.config.AppDefaults;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;

/**
 * Объект, верхняя кромка спрайтов которого смещается по отдельной глубине z.
 */
public final class UpperLayer extends SpriteElement {

    public static final ObjectType DESCRIPTOR = new ObjectType(
        UpperLayer.class,
        SpriteElement.descriptor,
        "7, Верхнее z, slider, 0;"
    ) { @Override public Element create(String[] args, EffectContext ctx) { return new UpperLayer(args, ctx); } };
public float topZ;

    public UpperLayer(String[] p, EffectContext c) { super(p, c); }

    @Override public void parseParams() {
        super.parseParams();
        topZ = readFloat(7);
    }
    /**
     * Hides the object entirely when AppDefaults.isUvVisible is off. The body is then not updated.
     */
    @Override public void updateVisibility(Layout t, Weather s) {
        if (AppDefaults.isUvVisible) {
            visible = body.update(s, t);
        } else {
            visible = false;
        }
    }

    @Override public void position(Layout mTranslation, Weather mState) {
        super.position(mTranslation, mState);
        com.badlogic.gdx.utils.Array tex = body.frames;
        // In a libGDX Sprite, vertex array indices 5 and 10 are the x of the top-left and
        // top-right corners. Only the top edge moves, and its width is kept.
        if (tex.size > 0) {
            com.badlogic.gdx.graphics.g2d.Sprite first = (TintedSprite) tex.get(0);
            float[] v0 = first.getVertices();
            // Верхняя кромка смещается по глубине topZ
            v0[5] = mTranslation.xOffset(baseX, topZ);
            v0[10] = v0[5] + first.getWidth();
            // Обновляем остальные текстуры: они дублируют координаты первой
            for (int i = 1, n = tex.size; i < n; i++) {
                float[] vi = ((TintedSprite) tex.get(i)).getVertices();
                vi[5] = v0[5];
                vi[10] = v0[10];
            }
        }
    }

}
