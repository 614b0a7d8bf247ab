package app.scene.effects;

import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.widget.element.Element;
import app.widget.element.SpriteElement;
import engine.world.weather.Weather;

/**
 * Lamp group whose param 16 sets the left z.
 * Behaves like {@link LampGroup}; in addition the element's width is
 * adjusted each frame so that its right edge stays at the position given
 * by the original depth.
 */
public class LeftLampGroup extends LampGroup {

    public static ObjectType DESCRIPTOR4 = new ObjectType(LeftLampGroup.class, SpriteElement.descriptor,
            "7, Номер группы лампочек (отключается вся группа), numeric, 0;" +
            "8, Начальное x зоны нажатия, numeric, 0;" +
            "9, Конечное x зоны нажатия, numeric, 0;" +
            "10, Начальное y зоны нажатия, numeric, 0;" +
            "11, Конечное y зоны нажатия, numeric, 0;" +
            "12, Угол солнца полного зажигания утром, switchSlider,,-10,10;" +
            "13, Угол солнца начала зажигания утром, switchSlider,,-10,10;" +
            "14, Угол солнца полного зажигания вечером, switchSlider,,-10,10;" +
            "15, Угол солнца начала зажигания вечером, switchSlider,,-10,10;" +
            "16, Левое z, slider, 0;") {
        @Override
        public Element create(String[] params, EffectContext resources) {
            return new LeftLampGroup(params, resources);
        }
    };

    // Depth from the shared parameters, kept before param 16 replaces it.
    public float previousOffsetY = 0;

    // Width of the sprite, measured on the first prepare after parseParams().
    public float spriteBaseHeight = 0;

    public LeftLampGroup(String[] params, EffectContext resources) {
        super(params, resources);
    }

    @Override
    public void parseParams() {
        // Keep the shared group/region parameters
        super.parseParams();

        // Param 16 becomes the left z
        previousOffsetY = depth;
        // depth must be saved before this line. Swapping the two would make previousOffsetY hold
        // param 16.
        depth = readFloat(16);

        // Re-measure on the next prepare
        spriteBaseHeight = 0;
    }

    @Override
    public void prepare(Layout translation, Weather state) {

        super.prepare(translation, state);

        // 0 marks "not measured yet"
        if (spriteBaseHeight == 0) {
            // Stores the width, not the height. A zero-width sprite is measured again on every
            // frame.
            spriteBaseHeight = this.body.getWidth();
        }

        float newY = translation.xOffset(baseX, depth);
        float oldY = translation.xOffset(baseX, previousOffsetY);

        // Keeps the right edge where the old depth put it. oldY 50, width 200 and newY 30 give a
        // width of 220, and 30 + 220 = 250 = 50 + 200.
        float h = oldY + spriteBaseHeight - newY;
        this.body.setSize(h, getHeight());
    }
}
