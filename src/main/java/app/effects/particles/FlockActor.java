/*
 * Runs a particle layer that sends a flock of birds across the scene between the startX and endX
 * edges, with a random pause between flocks. emit starts a new flock only when no bird is left and
 * the shared switchTimer has run below zero. Each Bird places itself in spawnAt, moves and bobs in
 * prepare, steps its flap frame in assignRegion and is removed once isAlive finds it past the far
 * edge. Every Bird reads the outer fields set by parseParams, such as spacing, scale, frameCount
 * and the durations.
 */
package app.effects.particles;

import app.config.AppDefaults;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.effects.registry.ObjectType;
import app.graphics.EffectContext;
import app.graphics.Layout;
import app.util.MathUtil;
import app.widget.element.Element;
import com.badlogic.gdx.math.MathUtils;
import engine.render.color.TintedSprite;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import engine.world.weather.Weather;
import game.render.animation.IndexedAnimation;
import game.render.animation.RandomFrameAnimation;

public class FlockActor extends ParticleLayer {
    public static ObjectType DESCRIPTOR = new ObjectType(
        FlockActor.class, ParticleLayer.baseDescriptor,
        "3, Начальное x, numeric, 0;"
        + "4, Начальное y, numeric, 900;"
        + "9, Конечное x, numeric, 2048;"
        + "10, Конечное y, numeric, 1100;"
        + "5, z, slider,0.2,0,1;"
        + "8, Длительность цикла анимации, slider, 0.1,0.01,2;"
        + "11, Длит. Движения (сек), slider, 12,1,20;"
        + "12, Длит. Ожидания (сек), slider, 5,1,20;"
        + "13, Разброс времени (%), slider, 15,0,100;"
        + "14, Минимальное количество, switchNumeric, ;"
        + "15, Максимальное количество, switchNumeric, ;"
        + "16, Расстояние между птицами, switchSlider, , 40, 200;"
        + "17, Масштаб, slider, 1,0,2;"
        + "18, В линию, checkbox, ;"
        + "19, Амплитуда отдельной птички, slider, 0.125, 0, 1;"
        ) {
        @Override
        public Element create(String[] params, EffectContext context) {
            return new FlockActor(params, context);
        }
    };

    public int frameCount;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public float zIndex;
    public float baseOrder;
    public float moveDuration;
    public float cycleDuration;
    public float waitDuration;
    public float scale;
    public float featherAmplitude;
    public float spacing;
    public int minCount;
    public int maxCount;
    public float switchTimer;
    public float timeJitter;

    public boolean inLine = false;

    public FlockActor(final String[] params, EffectContext context) {
        super(params, context);
        particles = new Array<>();
        pool = new Pool() {
            @Override
            public Object newObject() {
                return new Bird(
                    new IndexedAnimation(physics.config, physics.options, physics.factory),
                    0, 0, order, context
                );
            }
        };
    }

    @Override
    public void parseParams() {
        super.parseParams();

        scale = 1;
        startX = readFloat(3);
        startY = readFloat(4);
        zIndex = readFloat(5);
        baseOrder = order;

        cycleDuration = readPositiveFloat(8);
        endX = readFloat(9);
        endY = readFloat(10);
        moveDuration = readPositiveFloat(11);
        waitDuration = readPositiveFloat(12);
        // A jitter of 15 percent gives 1.15, so each pause is waitDuration times a random factor
        // between 1/1.15 (about 0.87) and 1.15.
        timeJitter = 1 + readPositiveFloat(13) / 100;

        // 2 and 5 are the fallback values passed to readFloatOr; the fraction is dropped by the
        // int cast.
        minCount = (int) readFloatOr(14, 2);
        maxCount = (int) readFloatOr(15, 5);

        spacing = readFloatOr(16, 60f);
        scale = readPositiveFloat(17);
        // Only the exact text "!" turns on line formation; any other value, including empty,
        // leaves it off.
        inLine = params[18].equals("!");
        featherAmplitude = readFloatOr(19, 1 / 8f);

        // The flap cycle in assignRegion is spread over this many frames; the cast needs the body
        // to be a RandomFrameAnimation.
        frameCount = ((RandomFrameAnimation) body).options.length;

        switchTimer = 0;
    }

    @Override
    public void emit(final Layout layout, final Weather weather) {
        // While this returns, nothing spawns and switchTimer does not count down.
        if ( ! AppDefaults.isHumidityVisible || weather.sun < 0) {
            return;
        }

        // The timer counts down only while the layer is empty, so the pause starts once the last
        // bird of the previous flock is gone.
        if ((particles.size < 1)) {
            if (switchTimer < 0) {
                // the sign of the offset selects the flight direction
                float yOffset = MathUtil.randomFloat(startY, endY);
                // Line formation always takes the negative offset, so those birds all get
                // movingRight false in spawnAt.
                if (MathUtils.random.nextBoolean() || inLine) {
                    yOffset *= -1;
                }
                // Each bird gets its index in the flock, which sets how far behind the spawn edge
                // it starts.
                int count = MathUtil.randomInt(minCount, maxCount);
                for (int i = 0; i < count; i++) {
                    spawnParticlesAt(layout, weather, i, yOffset, 1);
                }

                switchTimer = waitDuration *
                    MathUtil.randomFloat(1 / timeJitter, timeJitter);

            } else {
                switchTimer -= layout.baseline;
            }
        }
    }

    /**
     * Holds one bird. Its spawn position and speed come from spawnAt, and it draws its frame from
     * the IndexedAnimation it keeps in flock.
     */
    public class Bird extends Particle {
        public float baseOffset;
        public float elapsed;
        public float speed;
        public IndexedAnimation flock;
        public float cycleLength;
        /**
         * This gives random ranges from 0.9 to 1/0.9 (about 1.11) times the base value for bird
         * size and flap period.
         */
        public float damping = 0.9f;

        public boolean movingRight;
        public float flapScale;

        public Bird(
            IndexedAnimation body, int xIndex, int yIndex, float order, EffectContext context) {
            super(body, xIndex, yIndex, order, context);

            flock = (IndexedAnimation) this.body;
        }

        @Override
        public void init(final Layout layout, final Weather weather) {
        }

        @Override
        public void spawnAt(final Layout layout, final Weather weather, float i, float baseY) {
            // The sign carries only the direction; the height used below is always the positive
            // value.
            if (baseY < 0) {
                movingRight = false;
                baseY *= -1;
            } else {
                movingRight = true;
            }

            if (inLine) {
                // This spaces the birds by index: i=0 gives 0.2, i=1 gives 1, i=2 gives 1.5. With
                // spacing 60 and scale 1 they start 12, 60 and 90 units beyond the edge.
                float position = (i + 1) / 2f;
                if (i == 0) {
                    position -= 0.3f;
                }

                if (movingRight) {
                    // A bird with movingRight true starts beyond endX and flies toward startX,
                    // because its speed is negated below.
                    baseX = endX + spacing * position * scale;
                } else {
                    baseX = startX - spacing * position * scale;
                }

                // birds alternate above and below the line
                float linearY = spacing / 4f * position;
                if ((i % 2 == 0) ) {
                    linearY *= -1;
                }
                this.baseY = linearY * scale + baseY;
            } else {
                if (movingRight) {
                    // A bird with index i starts i spacings behind the edge, give or take a third
                    // of a spacing, with height within one spacing of the line.
                    baseX = endX + scale * (MathUtil.randomFloat(-spacing / 3f, spacing / 3f)
                        + spacing * i);
                } else {
                    baseX = startX - scale * (MathUtil.randomFloat(-spacing / 3f, spacing / 3f)
                        + spacing * i);
                }
                this.baseY = baseY + scale * MathUtil.randomFloat(-spacing, spacing);
            }
            float distanceX = endX - startX;
            // Every bird shares one speed: the default 2048 units over 12 gives about 170.7 units
            // per baseline unit. Birds that start further behind the edge are still on screen
            // after that time.
            speed = distanceX / moveDuration;
            if (movingRight) {
                speed *= -1;
            }
            // prepare bobs the bird around this stored height, so the sine offset is added fresh
            // each frame and does not build up.
            baseOffset = this.baseY;

            depth = zIndex;
            order = baseOrder;
            // random start phase of the flap cycle
            elapsed = MathUtil.randomFloat(0, cycleDuration * 10);
            // Size is scale times a random factor between 0.9 and about 1.11.
            flapScale = MathUtil.randomFloat(damping, 1 / damping) * scale;
            body.setScale(flapScale);

            // With cycleDuration 0.1 each bird flaps with its own period between 0.09 and about
            // 0.111.
            cycleLength = MathUtil.randomFloat(damping * cycleDuration, cycleDuration / damping);
        }

        @Override
        public void prepare(final Layout layout, final Weather weather) {
            baseX += speed * layout.baseline;
            // The bob amplitude is featherAmplitude times spacing times scale, e.g. 0.125 × 60 × 1
            // = 7.5 units.
            baseY = baseOffset
                + MathUtils.sin(elapsed * 5) * (featherAmplitude * spacing) * scale;
            // Every frame is flipped on each call, so the flip always matches the bird's current
            // direction.
            for (int i = 0; i < body.frames.size; i++) {
                body.frames.get(i).flipVertices(! movingRight);
            }
        }

        @Override
        public void assignRegion(final Layout layout, final Weather weather, final RandomFrameAnimation phys) {
            // The clamp stops a negative step from giving a negative frame index.
            elapsed += layout.baseline;
            if (elapsed < 0) {
                elapsed = 0;
            }
            // Example: elapsed 0.25 with cycleLength 0.1 is half way through a cycle, so with 4
            // frames the index is 2. The frame changes only when the index differs and lies within
            // frames2.
            int index = (int) (elapsed % cycleLength / cycleLength * frameCount);
            if (index != flock.index && index < flock.frames2.length && index >= 0) {
                flock.index = index;
                flock.prepare(layout);
            }

            visible = body.update(weather, layout);
            TintedSprite current = ((IndexedAnimation) body).frame;
            if (current != null) {
                // Each bird takes the tint from the region field of the enclosing layer.
                current.setTint(FlockActor.this.region);
            }
        }

        @Override
        public boolean isAlive() {
            // A bird lives until it passes the edge opposite its start: startX when movingRight is
            // true, otherwise endX.
            return movingRight && baseX > startX || !movingRight && baseX < endX;
        }
    }
}
