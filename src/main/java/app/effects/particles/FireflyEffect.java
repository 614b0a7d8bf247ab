package app.effects.particles;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.graphics.Layout;
import game.render.animation.RandomFrameAnimation;
import game.render.animation.StaticAnimation;
import app.widget.element.Element;
import app.effects.base.Particle;
import app.effects.base.ParticleLayer;
import app.scene.effects.LampGroup;
import app.effects.registry.ObjectType;
import app.util.MathUtil;
import engine.world.weather.Weather;
import com.badlogic.gdx.utils.Pool;

/**
 * Светлячки — мигающие точки, парящие вокруг заданной центральной точки.
 * Светлячки показываются, пока угол солнца не выше порога, state.cloudCover равно 0
 * и выбранная группа лампочек не выключена.
 * <p>
 * Позиция в каждом кадре вычисляется как:
 *   pos = anchor + sin((phase + offset) * 2π / drift) * radius
 * где phase накапливает layout.baseline каждый кадр.
 * <p>
 * Параметры:
 * fireflyCount              — количество светлячков
 * centerX / centerY / centerZ — центральная точка области полёта
 * flightRadius              — радиус полёта
 * maxSunAngle               — максимальный угол солнца для исчезания
 * flightDuration            — длительность полёта
 * lampGroup                 — номер группы лампочек
 * minSize / maxSize         — минимальный и максимальный размер
 */
public class FireflyEffect extends ParticleLayer {

    /**
     * Описание параметров эффекта и фабрика его экземпляров.
     */
    public static ObjectType descriptor = new ObjectType(
            FireflyEffect.class,
            baseDescriptor,
            "8, Количество светлячков, numeric, 50;" +
                    "9, x центральной точки, numeric, 500;" +
                    "10, y центральной точки, numeric, 500;" +
                    "11, z центральной точки, slider, 0.5, 0, 1;" +
                    "12, Радиус полета, slider, 50, 10, 200;" +
                    "13, Максимальный угол солнца для исчезания, slider,-8,-10,10;" +
                    "14, Длительность полета, slider, 4, 1, 15;" +
                    "15, Номер группы лампочек, switchNumeric, ;" +
                    "18, Минимальный размер, numeric, 7;" +
                    "19, Максимальный размер, numeric, 25;"
    ) {
        @Override
        public Element create(String[] params, EffectContext ctx) {
            return new FireflyEffect(params, ctx);
        }
    };

    // ----- параметры -----

    /**
     * Максимальное количество одновременно горящих светлячков.
     * Количество, показываемое в данный момент, пропорционально интенсивности.
     * Умолч: 50
     */
    public int fireflyCount;

    /**
     * Центральная точка области полёта.
     */
    public float centerX, centerY, centerZ;

    /**
     * Разброс радиуса пути для каждого светлячка.
     * Амплитуды покачивания берутся из диапазона [0.5..1.5] от этого радиуса.
     * Умолч: 50
     */
    public float flightRadius;

    /**
     * Длительность полного цикла пути.
     * Умолч: 4
     */
    public float flightDuration;

    /**
     * Номер группы лампочек; если группа выключена, светлячки не показываются.
     */
    public int lampGroup;

    /**
     * Количество светлячков, показываемых в данном кадре.
     * Количество, показываемое в данный момент, пропорционально интенсивности.
     */
    public int activeCount;

    /**
     * Текущее количество горящих светлячков.
     */
    public int litCount;

    /**
     * Минимальный размер тела светлячка.
     * Умолч: 7
     */
    public int minSize;

    /**
     * Максимальный размер тела светлячка.
     * Умолч: 25
     */
    public int maxSize;

    /**
     * Максимальный угол солнца для работы эффекта
     */
    public float maxSunAngle;

    // ----- конструктор -----

    public FireflyEffect(String[] params, EffectContext ctx) {
        super(params, ctx);
        this.particles = new com.badlogic.gdx.utils.Array<>();
        // Each pooled Firefly gets its own animation from physics and shares this layer's order
        // and context.
        this.pool = new Pool() {
            @Override
            public Object newObject() {
                return new Firefly(
                        FireflyEffect.this.physics.createAnimation(),
                        FireflyEffect.this.order, ctx
                );
            }
        };
    }

    // ----- parseParams -----

    @Override
    public void parseParams() {
        super.parseParams();
        this.fireflyCount = readInt(8);
        this.centerX = readFloat(9);
        this.centerY = readFloat(10);
        this.centerZ = readFloat(11);
        this.flightRadius = readFloat(12);
        this.maxSunAngle = readFloat(13);
        this.flightDuration = readPositiveFloat(14);
        // Parameter 15 is empty by default, so -100 is read then. A group missing from
        // LampGroup.groupStates never hides fireflies (see the containsKey check in
        // updateVisibility).
        this.lampGroup = (int) readFloatOr(15, -100);
        this.minSize = readInt(18);
        this.maxSize = readInt(19);
    }

    // ----- update -----

    /**
     * Считаем количество отображаемых светлячков и при превышении максимального угла
     * солнца скрываем горящие светлячки
     *
     * @param out   разметка кадра
     * @param state текущее состояние погоды
     */
    @Override
    public void updateVisibility(Layout out, Weather state) {
        super.updateVisibility(out, state);

        // A non-positive iconScale hides the whole layer and skips the rest of the update, so
        // activeCount keeps its last value.
        if (AppDefaults.iconScale > 0) {
            // The int cast truncates, so a small product leaves no active fireflies.
            this.activeCount = (int) (AppDefaults.iconScale * this.fireflyCount * AppDefaults.maxRetries / AppDefaults.defaultWidth);
        } else {
            this.layerVisible = false;
            return;
        }

        // Too high a sun or any nonzero cloudCover sets the target to zero. Fireflies already
        // shown are then put out by the loop below, not dropped at once.
        if ((state.sun > this.maxSunAngle) || (state.cloudCover != 0)) {
            this.activeCount = 0;
        }

        if (LampGroup.groupStates.containsKey(this.lampGroup) && !LampGroup.groupStates.get(this.lampGroup)) {
            activeCount = 0;
        }

        // emit resets litCount to zero and prepare counts the fireflies not yet marked, so here it
        // holds the last count taken. The surplus is marked lit, which means going out, because
        // isAlive then returns false. Example: 12 counted with a target of 5 marks the first 7
        // unmarked fireflies in the list.
        if (this.litCount > this.activeCount) {
            int disCount = this.litCount - this.activeCount;
            for (int i = 0; i < this.particles.size; i++) {
                if (!((Firefly) this.particles.get(i)).lit) {
                    ((Firefly) this.particles.get(i)).lit = true;
                    disCount--;
                    if (disCount <= 0) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void emit(Layout out, Weather state) {
        // At most one firefly is spawned per call, so the swarm grows gradually up to activeCount.
        if (this.activeCount > 0 && litCount < activeCount) {
            spawnParticles(out, state, 1);
        }
        litCount = 0;
    }

    public class Firefly extends Particle {

        //  ---- собственные координаты, фаза, периоды пути и амплитуды покачиваний ----
        public float anchorX, anchorY;          // опорная точка полёта
        public float scale;                     // размер тела
        public float phase;                     // накопленное время
        public float driftX, swayFrequency;     // период по X и амплитуда по Y
        public float driftY, swayRadius;        // период по Y и амплитуда по X
        public float offsetX, offsetY;          // начальные сдвиги фазы
        public float brightness;                // текущая яркость
        public float period;                    // период мигания
        public float lifeSpan;                  // время жизни
        public boolean lit;                     // true — светлячок гасится и будет удалён


        public Firefly(StaticAnimation body, float order, EffectContext ctx) {
            super(body, 0, 0, order, ctx);
        }

        /**
         * Перемещаем светлячок в следующую позицию и изменяем яркость.
         * Относительно опорной точки вычисляем смещение:
         * sin((phase + offsetX) * 2π / driftX) * swayRadius — по X
         * sin((phase + offsetY) * 2π / driftY) * swayFrequency — по Y
         * <p>
         * Таким образом, светлячок совершает периодическое блуждание вокруг опорной точки.
         */
        @Override
        public void prepare(Layout out, Weather state) {
            // phase is in accumulated out.baseline units and is compared with lifeSpan in isAlive.
            phase += out.baseline;
            // Яркость: модулируем 0.6..1.0
            float raw = com.badlogic.gdx.math.MathUtils.sin(phase * com.badlogic.gdx.math.MathUtils.PI2 / period);
            // Brightness is 0.8 plus a fifth of the wave, clamped to 0..1.
            brightness = MathUtil.clamp01(0.8f + raw * 0.2f);
            body.setOpacity(brightness);

            // Position is recomputed from the anchor every frame rather than accumulated, so the
            // path never drifts away from it.
            baseX = wobble(phase + offsetX, driftX, swayRadius) + anchorX;
            baseY = wobble(phase + offsetY, driftY, swayFrequency) + anchorY;
            body.translate(screenX, screenY);
            if (!lit) {
                litCount++;
            }
        }

        /**
         * @return жив ли светлячок
         */
        @Override
        public boolean isAlive() {
            // A firefly ends when updateVisibility marks it lit or when phase reaches lifeSpan
            // (10..30 in the same units).
            return !lit && phase < lifeSpan;
        }

        /**
         * Возрождаем светлячок
         */
        @Override
        public void init(Layout out, Weather state) {
            // This is the reciprocal of a uniform pick, so small sizes are more likely. With 7 and
            // 25 the pick spans 0.04..0.143, and its midpoint gives about 10.9, not 16.
            scale = 1f / MathUtil.random(1f / FireflyEffect.this.maxSize, 1f / FireflyEffect.this.minSize); //известен базовый размер, сейчас определили коэффициент масштабирования
            // Depth stays within ±10% of centerZ (0.45..0.55 for the default 0.5) and follows
            // scale.
            depth = MathUtil.mapRange(centerZ * 0.9f, centerZ * 1.1f, scale, FireflyEffect.this.minSize, FireflyEffect.this.maxSize);

            // The anchor is chosen in a square of side 2·flightRadius around the centre point.
            anchorX = MathUtil.random(centerX - flightRadius, centerX + flightRadius);
            anchorY = MathUtil.random(centerY - flightRadius, centerY + flightRadius);

            // Сбрасываем фазу
            phase = 0;
            lit = false;

            // Скорость полёта: drift — время полного цикла, swayRadius — амплитуда
            driftX = flightDuration * MathUtil.random(0.5f, 1.5f);
            swayRadius = flightRadius * MathUtil.random(0.5f, 1.5f);

            offsetX = MathUtil.random(0f, driftX);
            // Subtracting the wobble at phase 0 puts the firefly exactly on the picked point when
            // it appears, so the random offset does not make it jump on the first frame.
            anchorX -= wobble(offsetX, driftX, swayRadius);

            driftY = flightDuration * MathUtil.random(0.5f, 1.5f);
            offsetY = MathUtil.random(0f, driftY);

            swayFrequency = flightRadius * MathUtil.random(0.5f, 1.5f);
            // The same correction is applied on Y with its own period and amplitude.
            anchorY -= wobble(offsetY, driftY, swayFrequency);

            // lifeSpan is in the same units as phase.
            lifeSpan = MathUtil.random(10f, 30f);
            // Начальная яркость
            brightness = 1f;

            // Период мигания 0.7–7
            period = MathUtil.random(0.7f, 7f);

            // Устанавливаем размер body
            body.setSize(scale, scale);
        }

        /**
         * Обновляет видимость и применяет регион эффекта к телу.
         */
        @Override
        public void assignRegion(Layout out, Weather state, RandomFrameAnimation pose) {
            visible = body.update(state, out);
            ((StaticAnimation) body).applyPose(region);
        }

        /**
         * Синусоидальное смещение: sin(t * 2π / hz) * amplitude.
         *
         * @param t         текущее накопленное время
         * @param hz        период (меньше = быстрее)
         * @param amplitude амплитуда смещения
         * @return смещение
         */
        public final float wobble(float t, float hz, float amplitude) {
            float wave = com.badlogic.gdx.math.MathUtils.sin(t * com.badlogic.gdx.math.MathUtils.PI2 / hz);
            return wave * amplitude;
        }

        @Override
        public void spawnAt(Layout out, Weather weather, float r, float z) {

        }
    }
}
