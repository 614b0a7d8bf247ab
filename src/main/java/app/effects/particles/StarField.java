package app.effects.particles;

import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.scene.effects.SpriteSequence;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.utils.Pool;
import engine.render.color.TintedSprite;
import engine.world.weather.Weather;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

/**
 * Layer of twinkling star particles.
 *
 * <p>Star count and placement area are configured through the definition
 * parameters.  Stars are placed at random points outside the sprite
 * sequence area; while the layer is visible, additional stars can be placed
 * at the tracked position.  Each star twinkles by oscillating its size
 * between min and max and grows brighter near the tracked position.</p>
 */
public class StarField extends ParticleLayer {
    /** Number of stars kept in the field. */
    public int starCount;
    /** Minimum star size. */
    public float minSize;
    /** Maximum star size. */
    public float maxSize;
    /** Minimum horizontal spawn offset. */
    public float   minX;
    /** Maximum horizontal spawn offset. */
    public float   maxX;

    /** Minimum vertical spawn offset. */
    public float   minY;
    /** Maximum vertical spawn offset. */
    public float   maxY;

    /** Minimum depth. */
    public float   minSpeed;
    /** Maximum depth. */
    public float   maxSpeed;

    /** Tracked position; null while the star opacity is zero. */
    public com.badlogic.gdx.math.Vector3 viewport;
    /** Star opacity taken from the tinted sprite; 0 when there is none. */
    public float playerSpeed;
    /** Range passed to the brightness falloff around the tracked position. */
    public float   horizon = 220f;
    /** Time accumulated since the last spawn attempt. */
    public long    elapsedMs = 0;

    /**
     * Creates a new star field instance.
     *
     * @param configuration raw definition parameters
     * @param context       effect context
     */
    public StarField(String[] configuration, EffectContext context) {
        super(configuration, context);
        particles = new com.badlogic.gdx.utils.Array<>();
        pool = new Pool() {
            @Override
            public Object newObject() {
                return new Star(physics.createAnimation(), 0, 0, order, context);
            }
        };
    }

    /**
     * Parses configuration parameters from the definition.
     */
    @Override
    public void parseParams() {
        super.parseParams();
        starCount  = readInt(8);
        minX       = readFloat(3);
        minY       = readFloat(4);
        minSpeed   = readFloat(5);
        maxX       = readFloat(9);
        maxY       = readFloat(10);
        maxSpeed   = readFloat(11);
        minSize    = readFloat(18);
        maxSize    = readFloat(19);
    }

    /**
     * Reads the star opacity from the tinted sprite and tracks the layout
     * position while that opacity is positive.
     */
    @Override
    public void updateVisibility(Layout layout, Weather weather) {
        super.updateVisibility(layout, weather);
        TintedSprite sprite = physics.frame;
        // Every star shares this one opacity, taken as the tint alpha times the sprite scale.
        playerSpeed = (sprite != null) ? sprite.tint.alpha * sprite.scale : 0f;
        viewport    = playerSpeed > 0 ? layout.positions : null;
    }

    /**
     * Tops the field up to the configured count and, about once a second,
     * places a star at the tracked position when no other star is close.
     */
    @Override
    public void emit(Layout layout, Weather weather) {
        // Adds at most one star per call, so the field fills over several frames rather than at
        // once.
        if (particles.size < starCount) spawnParticles(layout, weather, 1);

        // Stars at the tracked position are capped at 200 in total, and are placed only while the
        // layout is visible and the inverted y is below maxY.
        if (particles.size < 200 && layout.visible && layout.invertY(layout.positions.y, 0f) < maxY) {

            // Spawn attempts run only after more than 1000 units of layout.scale. The timer resets
            // whether or not a star is placed, and also whenever the conditions above fail.
            if ((elapsedMs+=layout.scale) > 1000) {
                boolean isSpawnable = true;
                // x is converted at the largest depth, maxSpeed.
                float x = layout.xCentered(layout.positions.x, maxSpeed), y = layout.invertY(layout.positions.y);

                // A new star is rejected if any existing anchor lies within 20 units.
                for (int i = 0; i < particles.size; i++)
                    if (MathUtil.distance( ((Star) particles.get(i)).anchorX, ((Star) particles.get(i)).anchorY, x, y) < 20) {
                        isSpawnable = false;
                        break;
                    }

                // The sprite sequence rectangle is kept free of stars, as in init().
                if (isSpawnable && !MathUtil.inRect(SpriteSequence.sequenceStart, SpriteSequence.sequenceStart + SpriteSequence.sequenceLength,
                                                    SpriteSequence.sequenceEnd, SpriteSequence.sequenceEnd + SpriteSequence.sequenceLength,
                                                    x, y))
                    spawnParticlesAt(layout, weather, x, y, 1);

                elapsedMs = 0;
            }
        } else { elapsedMs = 0; }
    }

    /**
     * Individual star particle rendered at a fixed location.
     */
    public class Star extends Particle {
        /** Twinkle phase and period. */
        public float   phase, period;
        /** Position the star was placed at. */
        public float   anchorX, anchorY;
        /**
         * Current rotation and its change per baseline unit.
         */
        public float   angle, angularSpeed;
        /** Current twinkle value between -1 and 1. */
        public float   twinkle;

        /**
         * Creates a new star particle.
         *
         * @param sprite  referenced sprite
         * @param offsetX horizontal start position
         * @param offsetY vertical start position
         * @param layer   z-order in the scene
         * @param context parent context
         */
        public Star(StaticAnimation sprite, int offsetX, int offsetY, float layer, EffectContext context) {
            super(sprite, offsetX, offsetY, layer, context);
        }

        /**
         * Advances twinkle phase and updates position/opacity.
         */
        @Override
        public void position(Layout layout, Weather weather) {
            // The modulo keeps phase inside one period, including the first tick after reset(),
            // which can start phase above period.
            phase = (phase += layout.scale) % period;

            body.setOpacity(playerSpeed);

            // Rotation
            angle   = (angle += angularSpeed * layout.baseline);
            body.setRotation(angle);

            // Blinking function
            twinkle = com.badlogic.gdx.math.MathUtils.sin(phase * com.badlogic.gdx.math.MathUtils.PI2 / period);
            // Get offset factor by map coordinate
            screenX = layout.xOffset(anchorX, depth);
            screenY = layout.invertY(anchorY, 0f);

            // Brighten stars near the tracked position
            if (viewport != null){
                // Multiplying by 2 and subtracting 1 maps a falloff of 1 to 1 and 0 to -1.
                // Math.asin below returns NaN outside -1..1.
                float riseFactor = MathUtil.falloff(
                        viewport.x,
                        viewport.y,
                        screenX,
                        screenY,
                        horizon) * 2f - 1;
                // Near the tracked position the phase jumps to the matching point, so twinkle
                // never drops below riseFactor there.
                if (riseFactor > twinkle) {
                    phase   = (float) (Math.asin(riseFactor) * (double) period / 6.2831854820251465);
                    twinkle = com.badlogic.gdx.math.MathUtils.sin(phase * com.badlogic.gdx.math.MathUtils.PI2 / period);
                }
            }

            // (-1 <= twinkle <= 1) interpolate to (minSize <= s <= maxSize)
            float size = Math.max(1.0f,
                    MathUtil.map(minSize, maxSize, twinkle, -1f, 1f)
            );

            // Re-scale every tick to match current size
            body.setSize(size, size);
            // Shifting by half the size keeps the star centred on its anchor while it grows and
            // shrinks.
            screenX -= size / 2f;
            screenY -= size / 2f;

            body.translate(screenX, screenY);
        }

        /**
         * Places the star at a random point outside the sprite sequence area.
         */
        @Override
        public void init(Layout layout, Weather weather) {
            baseX = MathUtil.random(minX, maxX);
            baseY = MathUtil.random(minY, maxY);
            // Resamples until the point is outside the sequence rectangle. The min/max area must
            // reach outside it, or this loop never ends.
            while (MathUtil.inRect(SpriteSequence.sequenceStart, SpriteSequence.sequenceStart + SpriteSequence.sequenceLength,
                    SpriteSequence.sequenceEnd, SpriteSequence.sequenceEnd + SpriteSequence.sequenceLength,
                    baseX, baseY)) {
                baseX = MathUtil.random(minX, maxX);
                baseY = MathUtil.random(minY, maxY);
            }
            reset();
        }

        /**
         * Spawns a particle at external coordinates.
         */
        @Override
        public void spawnAt(Layout layout, Weather weather, float screenX, float screenY) {
            baseX = screenX;
            baseY = screenY;
            reset();
        }

        /**
         * Updates the visibility flag.
         */
        @Override
        public void assignRegion(Layout layout, Weather weather, RandomFrameAnimation animation) {
            visible = body.update(weather, layout);
        }

        /**
         * Initializes depth, twinkle and rotation parameters.
         */
        public final void reset() {
            depth   = MathUtil.random(minSpeed, maxSpeed);
            // Random starting phases keep the stars from twinkling in step.
            phase   = MathUtil.randomInt(0, 2500);
            period  = MathUtil.random(1200f, 2500f);
            anchorX = baseX;
            anchorY = baseY;
            angularSpeed    = MathUtil.random(-7f, 7f);
            angle           = MathUtil.random(0f, 180f);
        }

        /**
         * Stars never expire.
         */
        @Override
        public boolean isAlive() {
            // Stars are only ever added, so the count never drops once starCount or the cap is
            // reached.
            return true;
        }
    }

    public static ObjectType definition = new ObjectType(
            StarField.class,
            baseDescriptor,
            "8, Количество звезд, numeric, 50;"      +
            "3, Начальное x, numeric, 0;"                    +
            "4, Начальное y, numeric, 0;"                    +
            "9, Конечное x, numeric, 2048;"                  +
            "10, Конечное y, numeric, 250;"                  +
            "5, Минимальное z, slider, 0,-0.1,0.1;"           +
            "11, Максимальное z, slider, 0.05,-0.1,0.1;"         +
            "18, Минимальный размер, numeric, 3;"            +
            "19, Максимальный размер, numeric, 5;") {
        @Override
        public Element create(String[] args, EffectContext context) {
            return new StarField(args, context);
        }
    };
}
