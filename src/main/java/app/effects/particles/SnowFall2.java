package app.effects.particles;

import app.config.AppDefaults;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.scene.SceneTheme;
import app.scene.effects.WindNoise;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.utils.Pool;
import engine.world.weather.Weather;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;

/**
 * Layer of falling snow particles.
 * The emission rate is weather dependent (heavier snowfall yields
 * more particles), flakes fall with a sinusoidal sway pushed by the wind,
 * fade in when spawned and fade out when the layer thins out. Each flake
 * keeps a size within the configured min/max range and tracks its
 * own animation state.
 */
public class SnowFall2 extends ParticleLayer {
    /** Number of particles created per second at maximum snowfall. */
    public float emissionRate;
    /** Minimum particle size. */
    public int minSize;
    /** Maximum particle size. */
    public int maxSize;
    /** Minimum depth range. */
    public float minZ;
    /** Maximum depth range. */
    public float maxZ;
    /** Horizontal sway amplitude. */
    public float amplitudeX;
    /** Horizontal oscillation speed. */
    public float speedX;
    /** Vertical fall speed. */
    public float fallSpeed;
    /** Sine oscillation amplitude. */
    public float sineAmplitude;
    /** Sine oscillation frequency. */
    public float sineFrequency;
    /** Wind influence on movement. */
    public float windInfluence;
    /** Tracks fractional spawn amounts between frames. */
    public float spawnCarry = 0f;
    /** Same as spawnCarry but for the pass at the tracked position. */
    public float spawnCarryGround = 0f;
    /** Internal smoothed wind state. */
    public float windPhase;
    /** Particle budget scaled to the screen width. */
    public int scaledSize;
    /** Current snowfall intensity. */
    public float intensity;
    /** Number of randomly emitted particles counted during the last update. */
    public int visibleCount;

    /**
     * Creates a new snow fall layer from definition parameters.
     *
     * @param args    raw definition parameters
     * @param context effect context
     */
    public SnowFall2(String[] args, EffectContext context) {
        super(args, context);
        particles = new com.badlogic.gdx.utils.Array<>();
        pool = new Pool() {
            @Override
            public Object newObject() {
                return new SnowFlake(physics.createAnimation(), 0, 0, order, context);
            }
        };
        windPhase = 0f;
    }

    /**
     * Parses configuration parameters from the definition.
     */
    @Override
    public void parseParams() {
        super.parseParams();
        emissionRate = readFloat(8);
        minZ = readFloat(9);
        maxZ = readFloat(10);
        amplitudeX = readFloat(11);
        speedX = readPositiveFloat(12);
        fallSpeed = readFloat(13);
        sineAmplitude = readFloat(14);
        sineFrequency = readPositiveFloat(15);
        windInfluence = readFloat(16);
        minSize = readInt(18);
        maxSize = readInt(19);
        windPhase = 0f;
    }

    /**
     * Updates wind, particle budget and snowfall intensity from the weather.
     */
    @Override
    public void updateVisibility(Layout layout, Weather weather) {
        super.updateVisibility(layout, weather);
        // Smooth wind phase
        float targetWind = WindNoise.windAt(layout.xCentered(0f, 1f)) * windInfluence;
        windPhase = MathUtil.approach(windPhase, targetWind, 50f);

        // Precompute particle budget based on current screen width
        scaledSize = (int) ((float) (AppDefaults.maxRetries * 400) / AppDefaults.defaultWidth);

        // Only cloud cover 2 or 3 with positive wind yields snow, and cover 3 halves the wind
        // first. For example, windSpeed 0.6 gives 0.6 on cover 2 and 0.3 on cover 3. Values are
        // clamped to 0.1..1.5, so light wind still snows a little.
        if (weather.cloudCover == 2 && weather.windSpeed > 0f)
            intensity = MathUtil.clamp(weather.windSpeed, 0.1f, 1.5f);
        else if (weather.cloudCover == 3 && weather.windSpeed > 0f)
            intensity = MathUtil.clamp(weather.windSpeed/2f, 0.1f, 1.5f);
        else intensity = 0f;

        // visibleCount here holds what position() counted since the last emit(). When the hidden
        // layout has an offset and that count is more than twice budget times intensity, at most
        // one more flake starts fading per call, so the field thins gradually.
        if (!layout.visible && layout.offset != 0f && visibleCount * 0.5f > scaledSize * intensity) {
            int n = particles.size;
            for (int i = 0; i < n; i++)
                if (! ((SnowFlake) particles.get(i)).fading) {
                    ((SnowFlake) particles.get(i)).fading = true;
                    break;
                }
        }
    }

    /**
     * Emits new particles depending on weather and layout.
     */
    @Override
    public void emit(Layout layout, Weather weather) {
        if (intensity > 0f) {
            // Accumulates fractional spawns and emits only whole flakes, keeping the remainder.
            // For example, baseline 0.016, rate 120, intensity 1 and a width ratio of 2 add 3.84,
            // spawning 3 and carrying 0.84.
            spawnCarry += layout.baseline * emissionRate * intensity * AppDefaults.maxRetries / AppDefaults.defaultWidth;
            if (spawnCarry >= 1) {
                spawnParticles(layout, weather, (int) spawnCarry);
            }
            spawnCarry -= (int) spawnCarry;
        }

        if (layout.visible){
            float targetDepth = intensity;
            // On the road theme only cell 2 counts as a snowy scene.
            boolean isRoad = SceneTheme.ROAD.equals(AppDefaults.currentLocation) && weather.cellX == 2;
            // In these scenes the pass at the tracked position runs at intensity 0.8 or more, even
            // with no snowfall, unless windSpeed is exactly 1.
            if ((SceneTheme.WINTER.equals(AppDefaults.currentLocation) || SceneTheme.BAVARIAN_ALPS.equals(AppDefaults.currentLocation) || isRoad) && weather.windSpeed != 1f)
                targetDepth = Math.max(intensity, .8f);
            if (targetDepth > 0f) {
                // Unlike the random pass, this rate does not scale with screen width.
                spawnCarryGround += MathUtil.lerp(0.5f, 1f, targetDepth) * layout.baseline * emissionRate;
                if (spawnCarryGround >= 1) {
                    spawnParticlesAt(layout, weather, layout.positions.x, layout.positions.y, (int) spawnCarryGround);
                }
                spawnCarryGround -= (int) spawnCarryGround;
            }
        }
        // Reset after both passes, so the next round of position() calls counts from zero.
        visibleCount = 0;
    }


    /**
     * Individual snowflake instance handling fade-in, fade-out and motion.
     */
    public class SnowFlake extends Particle {

        /** Age of the particle. */
        public float age;
        /** Alpha value controlling opacity. */
        public float alpha;
        /** Fall speed, scaled by the flake size. */
        public float swayAmplitude;
        /** Frequency of the vertical sine oscillation. */
        public float windFrequency;
        /** Amplitude of the vertical sine oscillation. */
        public float windScale;
        /** Flake size. */
        public float size;
        /** Horizontal position before sway, pushed by the wind. */
        public float velocityX;
        /** Vertical start position, pushed by the wind. */
        public float velocityY;
        /** Horizontal sway amplitude with a random sign. */
        public float swayFactor;
        /** Frequency of the horizontal sway. */
        public float swayFrequency;
        /** True when fading out due to layer transition. */
        public boolean fading;
        /** True for flakes spawned at a given point; these are neither wrapped nor counted. */
        public boolean wrapEdges;

        /**
         * Creates a new snowflake particle.
         *
         * @param sprite  animation used for rendering
         * @param x       initial X position
         * @param y       initial Y position
         * @param order   render order
         * @param context effect context
         */
        public SnowFlake(StaticAnimation sprite, int x, int y, float order, EffectContext context) {
            super(sprite, x, y, order, context);
        }

        /**
         * Updates particle position, opacity and animation.
         */
        @Override
        public void position(Layout layout, Weather weather) {
            // --- Update age
            age         += layout.baseline;

            // --- Apply horizontal wind push
            velocityX   += layout.baseline * windPhase * size;
            // --- Apply vertical wind push
            velocityY   += layout.baseline * windPhase / 10f * size;

            // --- Apply fall and vertical sine motion
            baseY       = velocityY
                        + (swayAmplitude * age
                        + com.badlogic.gdx.math.MathUtils.sin(age * windFrequency) * windScale);

            // --- Apply horizontal sway motion
            baseX       = velocityX
                        + com.badlogic.gdx.math.MathUtils.sin(age * swayFrequency) * swayFactor;

            // --- Final screen-space X
            screenX     = layout.xOffset(baseX, depth);
            // --- Wrap horizontally (randomly emitted particles only)
            if (!wrapEdges) {
                // Wrapping shifts baseX, velocityX and screenX by the same amount, so the next
                // recomputation from velocityX stays on the wrapped side.
                if (screenX < -size){
                    baseX       += AppDefaults.maxRetries;
                    velocityX   += AppDefaults.maxRetries;
                    screenX     += AppDefaults.maxRetries;
                }
                if (screenX >  AppDefaults.maxRetries){
                    baseX       -= AppDefaults.maxRetries;
                    velocityX   -= AppDefaults.maxRetries;
                    screenX     -= AppDefaults.maxRetries;
                }
            }

            // --- Handle fade-in / fade-out
            if (!fading && alpha != 1) {
                // Fade-in takes about 20 updates from 0.01 to 1. Clamping to exactly 1 stops the
                // opacity from being set again.
                alpha += 0.05f;
                if (alpha > 1) { alpha = 1; }
                body.setOpacity(alpha);
            } else if (fading) {
                // There is no lower clamp here; isAlive() drops the flake once alpha reaches 0.01.
                alpha = (float) (alpha - 0.05);
                body.setOpacity(alpha);
            }

            // --- Count only randomly emitted particles
            if (!wrapEdges) {
                // Flakes spawned at a point stay out of the count that drives thinning and start
                // placement.
                visibleCount++;
            }

            // --- Final Y position (converted to screen coords)
            screenY = layout.invertY(baseY, size);

            body.translate(screenX, screenY);
        }

        /**
         * Initializes or resets the particle state.
         */
        @Override
        public void init(Layout layout, Weather weather) {
            // Size is drawn uniformly in its reciprocal, which favours small flakes. With sizes
            // 2..24 the reciprocal range is 0.042..0.5, and its midpoint 0.27 gives a size near
            // 3.7.
            size        = 1f / MathUtil.random(1f / maxSize, 1f / minSize);
            // Depth follows size linearly, from minZ at minSize to maxZ at maxSize.
            depth       = MathUtil.map(minZ, maxZ, size, minSize, maxSize);
            velocityX   = layout.xCentered(MathUtil.random(-size, AppDefaults.maxRetries), depth);
            // Above 70% of the budget, new flakes enter opaque just above the top edge. Otherwise
            // they appear anywhere in the height and fade in from 0.01, so an empty field fills
            // quickly.
            if (visibleCount > scaledSize * intensity * 0.7f){
                velocityY   = -size;
                alpha       = 1f;
            } else {
                velocityY   = MathUtil.random(-size, AppDefaults.defaultHeight);
                alpha = 0.01f;
            }
            wrapEdges   = false;
            reset(size);
        }

        /**
         * Emits a particle at the given point.
         */
        @Override
        public void spawnAt(Layout layout, Weather weather, float screenX, float screenY) {
            // The upper reciprocal bound moves with screenY. At 16% of defaultHeight the smallest
            // size is minSize; at 0 it is the size whose depth maps to 1.
            size        = 1f / MathUtil.random(1f / maxSize, 1f / MathUtil.map(minSize, MathUtil.map(minSize, maxSize, 1f, minZ, maxZ), screenY, AppDefaults.defaultHeight*0.16f, 0f));
            depth       = MathUtil.map(minZ, maxZ, size, minSize, maxSize);
            velocityX   = layout.xCentered(screenX, depth);
            velocityY   = layout.invertY(screenY);
            alpha       = 1f;
            wrapEdges   = true;
            reset(size);
            // Stays hidden until assignRegion() asks the body.
            visible     = false;
        }

        @Override
        public void assignRegion(Layout layout, Weather weather, RandomFrameAnimation renderer) {
            visible = body.update(weather, layout);
            ( (StaticAnimation) body).applyPose(region);
        }

        /**
         * Initializes random motion parameters for a new flake.
         */
        public final void reset(float size) {
            baseX = velocityX;
            baseY = velocityY;

            // Fall speed grows with size
            swayAmplitude   = (1f +       size * MathUtil.random(fallSpeed * 0.7f, fallSpeed * 1.3f));
            windFrequency   =             MathUtil.random(sineFrequency * 0.7f, sineFrequency * 1.3f);
            windScale       =             MathUtil.random(sineAmplitude * 0.7f, sineAmplitude * 1.3f);

            float sign      =  Math.signum(MathUtil.random(-1f, 1f));    // -1 or 1
            swayFactor      =   sign    * size * MathUtil.random(amplitudeX * 0.7f, amplitudeX * 1.3f);
            swayFrequency   =             MathUtil.random(speedX * 0.7f, speedX * 1.3f);
            age             = 0f;
            fading          = false;
            body.setOpacity(alpha);
            body.setSize(size, size);
            body.setRotation(MathUtil.random(0, 360f));
        }

        /**
         * Determines whether the snowflake is still active.
         */
        @Override
        public boolean isAlive() {
            // A flake dies once baseY leaves the range ±defaultHeight, or once it has faded out.
            return ! (baseY > AppDefaults.defaultHeight || baseY < -AppDefaults.defaultHeight || (fading && alpha <= 0.01));
        }
    }

    /**
     * The leading number of each entry matches the index read in parseParams().
     */
    public static ObjectType definition = new ObjectType(
            SnowFall2.class,
            baseDescriptor,
            "8, Количество частиц в секунду при максимальном снеге, slider, 120,0,250;"    +
            "9, Минимальное z, slider, 0.9,0,2;"                                             +
            "10, Максимальное z, slider, 6,0,10;"    +
            "11, Амплитуда x, slider, 8,1,20;"      +
            "12, Скорость \u0445, slider, 0.5,0,1;"   +
            "13, Скорость падения y, slider, 18,1,50;"    +
            "14, Амплитуда синуса y, slider, 6,1,20;"    +
            "15, Частота синуса y, slider, 1.5,0.1,3;"      +
            "16, Влияние ветра, slider, 50,0,100;"                                                +
            "18, Минимальный размер, numeric, 2;"        +
            "19, Максимальный размер, numeric, 24;") {
        @Override
        public Element create(String[] args, EffectContext context) {
            return new SnowFall2(args, context);
        }
    };
}
