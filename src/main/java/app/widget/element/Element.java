/*
 * Abstract base for scene elements built from a string parameter array. Subclasses supply drawing,
 * per-frame visibility and positioning, and parseParams reads the shared slots. Slot 0 enables the
 * element, slot 2 is its label and slot 6 is its order. Numeric reads take params[i] when it is
 * usable. Otherwise they fall back to the default recorded for this class in EffectRegistry and
 * report through reporter. The initialized flag mutes those default-value reports once parsing is
 * done.
 */
package app.widget.element;

import app.effects.registry.EffectRegistry;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.util.MathUtil;
import engine.world.weather.Weather;
import game.render.animation.AnimationBase;

// Base class for scene elements configured by string parameters

public abstract class Element {
    public Element(String[] params, AnimationBase body, EffectContext reporter) {
        this.params = params;
        this.body = body;
        this.reporter = reporter;
        initialized = false;
    }

    /**
     * Uses params[i] when it exists and is numeric. Otherwise it takes the label of descriptor
     * field i as the value and reports with an empty message until initialized is set. A field the
     * descriptor lacks is reported with an error text and yields "1". Text that fails to parse
     * also returns 1.
     */
    public float readFloat(int i) {
        String value;
        if (this.params != null && this.params.length > i && MathUtil.isNumber(this.params[i])) {
            value = this.params[i];
        } else {
            Class<? extends Element> klass = getClass();
            ObjectType objectType = null;

            // Matches the exact runtime class, so a subclass without its own registry entry does
            // not pick up its parent's descriptor.
            for (EffectRegistry entry : EffectRegistry.registry) {
                if (entry.type.equals(klass)) {
                    objectType = entry.descriptor;
                    break;
                }
            }

            if (objectType.findById(i) != null) {
                value = objectType.findById(i).label;
                if (!initialized) reporter.report(params, i, "");
            } else {
                reporter.report(params, i, "Внутренняя ошибка класса");
                value = "1";
            }
        }

        return MathUtil.parseFloatOr(value, 1);
    }

    /**
     * A missing or non-numeric slot returns defaultValue directly, without consulting the registry
     * or reporting.
     */
    public float readFloatOr(int i, float defaultValue) {
        float result;
        if (this.params != null && this.params.length > i && MathUtil.isNumber(this.params[i])) {
            result = readFloat(i);
        } else {
            result = defaultValue;
        }
        return result;
    }

    public float readPositiveFloat(int i) {
        float v = readFloat(i);
        // Zero and negatives are clamped, e.g. -3 becomes 0.001, so the result stays strictly
        // positive.
        if (v <= 0) v = 0.001f;
        return v;
    }

    public int readInt(int i) {
        // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return (int)readFloat(i);
    }

    public void parseParams() {
        // Needs params non-null with at least seven entries, since slot 6 is read through
        // readFloat.
        this.enabled = !this.params[0].equals("!");
        this.label = this.params[2];
        this.order = readFloat(6);
    }
    public abstract void draw(ShaderBatch spriteBatch);
    public abstract void updateVisibility(Layout layout, Weather weather);
    public abstract void position(Layout layout, Weather weather);
    public String toString() {
        // For example, a disabled element with order 3 and label "sky" prints "! - 3.0. sky
        // (SpriteElement)".
        String result = (this.enabled ? "" : "! - ") + this.order + ". " + this.label + " (" + getClass().getSimpleName() + ")";
        return result;
    }
    public String[] params;
    public AnimationBase body;
    public String label;
    public float order;
    public boolean enabled;
    public EffectContext reporter;
    public boolean initialized;
}
