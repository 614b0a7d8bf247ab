package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.scene.effects.WindNoise;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

/**
 * Снег — снежинки, падающие рывками и сносимые ветром.
 * После окончания снегопада снежинки тают.
 * <p>
 * Параметры:
 * rainRate          — количество частиц в секунду при максимальных осадках
 * windStrength      — влияние ветра
 * minSize/maxSize   — диапазон размеров
 */
public class SnowEffect extends ParticleLayer {

    /**
     * Описание параметров эффекта и фабрика его экземпляров.
     */
    public static ObjectType descriptor = new ObjectType(
            SnowEffect.class,
            baseDescriptor,
            "8, Количество частиц в секунду при максимальном дожде, slider, 4,0,10;" +
                    "13, Влияние ветра, slider, 3,0,10;" +
                    "18, Минимальный размер, numeric, 4;" +
                    "19, Максимальный размер, numeric, 15;"
    ) {
        @Override
        public Element create(String[] params, EffectContext ctx) {
            return new SnowEffect(params, ctx);
        }
    };

    // ----- параметры -----

    /**
     * Количество частиц в секунду при максимальных осадках.
     */
    public float rainRate;

    /**
     * Влияние ветра на горизонтальный снос.
     */
    public float windStrength;

    /**
     * Минимальный и максимальный размер частиц.
     */
    public float minSize;
    public float maxSize;

    // ----- рабочие поля -----

    /**
     * Сглаженный горизонтальный снос ветром.
     */
    public float windPhase;

    /**
     * Текущая интенсивность снегопада (0.1..1.5), 0 без осадков.
     */
    public float intensity;

    /**
     * Интенсивность в предыдущем кадре.
     */
    public float previousIntensity;


    /**
     * Накопитель дробной части частиц.
     */
    public float dropAccumulator = 0f;

    public SnowEffect(String[] params, EffectContext ctx) {
        super(params, ctx);
        this.particles = new com.badlogic.gdx.utils.Array<>();
        this.pool = new Pool() {
            @Override
            public Object newObject() {
                return new Snowflake(SnowEffect.this.physics.createAnimation(), 0, 0, SnowEffect.this.order, ctx);
            }
        };
    }

    // ----- parseParams -----

    @Override
    public void parseParams() {
        super.parseParams();

        // These fields belong to this instance, so each SnowEffect layer keeps its own settings.
        rainRate = readFloat(8);
        windStrength = readFloat(13);
        minSize = readFloat(18);
        maxSize = readFloat(19);
        windPhase = 0f;
    }

    /**
     * Вычисляет текущую интенсивность снегопада на основе текущей погоды.
     * Когда снегопад прекращается, все снежинки начинают таять.
     *
     * @param out   разметка кадра
     * @param state текущее состояние погоды
     */
    @Override
    public void updateVisibility(Layout out, Weather state) {
        // This returns before super, so while hidden nothing is updated and windPhase and
        // intensity keep their last values.
        if (!AppDefaults.isWindVisible) {
            layerVisible = false;
            return;
        }
        super.updateVisibility(out, state);
        windPhase = MathUtil.approach(windPhase, WindNoise.windAt(out.xCentered(0f, 1f)) * windStrength, 30f);

        previousIntensity = intensity;
        if ((state.cloudCover == 1) && (state.windSpeed > 0)) {
            // The lower bound 0.1 keeps any positive wind producing visible snowfall.
            intensity = MathUtil.clamp(state.windSpeed, .1f, 1.5f);
        } else if (state.cloudCover == 3) {
            if (state.windSpeed > 0) {
                intensity = MathUtil.clamp(state.windSpeed / 2f, .1f, 1.5f);
            } else {
                intensity = 0f;
            }
        } else {
            intensity = 0f;
        }
        // This fires only on the frame snowfall stops, so existing flakes melt instead of
        // vanishing at once.
        if ((previousIntensity > 0f) && (intensity == 0f)) {
            for (int i = 0; i < this.particles.size; i++) {
                ((Snowflake) this.particles.get(i)).settled = true;
            }
        }

    }

    /**
     * Производит спавн необходимого количества новых снежинок.
     * Количество масштабируется отношением AppDefaults.maxRetries / AppDefaults.defaultWidth.
     */
    @Override
    public void emit(Layout out, Weather state) {
        if (intensity > 0f) {
            // Накапливаем дробное количество снежинок и создаём целые.
            // rainRate — количество частиц за эталонную секунду; умножаем на интенсивность.
            dropAccumulator += out.baseline * rainRate * intensity * AppDefaults.maxRetries / AppDefaults.defaultWidth;
            // Example: baseline 0.016, rainRate 4 and intensity 1 add 0.064 times the
            // maxRetries/defaultWidth ratio per frame, so a flake appears only every several
            // frames.
            if (dropAccumulator >= 1f) {
                int n = (int) dropAccumulator;
                spawnParticles(out, state, n);
            }
            dropAccumulator -= (int) dropAccumulator;
        }
    }

    public class Snowflake extends Particle {

        public float size;       // размер снежинки
        public float fallSpeed;
        public long ageMillis;
        public float period;
        public boolean settled;  // снежинка тает
        public float alpha;

        public Snowflake(StaticAnimation body, int gridX, int gridY, float order, EffectContext ctx) {
            super(body, gridX, gridY, order, ctx);
        }

        @Override
        public void position(Layout out, Weather state) {
            ageMillis = (long) (ageMillis + out.scale);
            // ageFactor stays in 0..period, so the cycle repeats every period of age.
            float ageFactor = (ageMillis % period);
            float wob = ageFactor * com.badlogic.gdx.math.MathUtils.PI2 / period;

            // Падение рывками: положительная полуволна синуса с мелкой рябью
            float swing = MathUtil.clamp01(com.badlogic.gdx.math.MathUtils.sin(wob));
            // The negative half of the wave is clamped to 0, which gives pauses between drops. The
            // ripple scales with swing, so it vanishes during pauses.
            if (swing > 0) {
                swing = swing + com.badlogic.gdx.math.MathUtils.sin(wob * 10f) * (swing / 5f);
            }

            baseY += fallSpeed * out.baseline * (1f + intensity) * swing;
            // Wind drift uses the same swing, so the flake drifts only while it moves down.
            baseX += fallSpeed * out.baseline * (1f + intensity) * swing * windPhase;
            // A flake melts on its own after 7000 of age. init starts age at up to 7000, so some
            // flakes begin melting soon after they appear.
            if (!settled && (ageMillis > 7000)) {
                settled = true;
            }
            // Таяние: снежинка уменьшается, а в конце гаснет
            if (settled) {
                // Example: baseline 0.016 shrinks the flake by 0.032 per frame, so size 15 reaches
                // 1 after about 438 frames.
                float meltFactor = out.baseline * 2f;
                size -= meltFactor;
                if (size > 0) {
                    body.setSize(size, size);
                    // Shifting by half the shrink keeps the shrinking body roughly in place rather
                    // than anchored at its corner.
                    baseX += meltFactor / 2f;
                    baseY += meltFactor / 2f;
                    if (size < 3f) {
                        alpha = Math.max(0, alpha - meltFactor);
                        body.setOpacity(alpha);
                    }
                }
            }

            // baseY grows downward, so Y is flipped against defaultHeight and the size.
            body.translate(baseX, AppDefaults.defaultHeight - size - baseY);
        }

        @Override
        public boolean isAlive() {
            // A flake dies past defaultHeight, when fully faded, or when shrunk to size 1 or
            // below.
            return baseY <= AppDefaults.defaultHeight && alpha > 0 && size > 1;
        }

        @Override
        public void init(Layout out, Weather state) {
            size = 1f / MathUtil.random(1f / maxSize, 1f / minSize); //известен базовый размер, сейчас определили коэффициент масштабирования
            depth = 0f;
            baseX = MathUtil.random(-size, AppDefaults.maxRetries);
            // Flakes appear anywhere over the full height, not only at the top.
            baseY = MathUtil.random(0, AppDefaults.defaultHeight);
            // fallSpeed ranges over 15..30.
            fallSpeed = MathUtil.random(0f, 15f) + 15f;
            period = MathUtil.random(2000f, 7000f);
            // A random start within the cycle keeps flakes from pausing in unison.
            ageMillis = (long) MathUtil.random(0f, period);
            body.setSize(size, size);
            settled = false;
            alpha = 1f;
            body.setOpacity(1f);
        }

        @Override
        public void assignRegion(Layout out, Weather state, RandomFrameAnimation pose) {
            visible = body.update(state, out);
            ((StaticAnimation) body).applyPose(region);
        }

        @Override
        public void spawnAt(Layout out, Weather weather, float r, float z) {

        }
    }
}
