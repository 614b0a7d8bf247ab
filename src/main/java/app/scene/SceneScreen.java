/*
 * Produces one scene frame per render call. It reads touch input, camera translation and the
 * environment, and turns the sun angle, cloudiness and season into index values. These values go
 * into a shared Weather object and a Layout, and every enabled element is then stepped in time
 * slices of at most 250 ms before all are drawn in one batch. The camera and shader batch are
 * built lazily on first use, and building the camera also writes the scene sizes into AppDefaults
 * static fields that the parallax math later reads. The frame ends with a limiter that sleeps to
 * meet the configured fps and stores the frame's end timestamp, which the next frame measures
 * against.
 */
package app.scene;

import app.config.AppDefaults;
import app.detail.CollectionUtils;
import e.a.b.a.environment.DayNightProgress;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.RewindSpeed;
import e.a.b.a.environment.Season;
import e.a.b.a.environment.SunPosition;
import e.a.b.a.environment.WeatherState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.wallpaper.core.engine.environment.config.ObjectsConfig;
import app.geometry.Percent;
import app.graphics.EffectContext;
import app.graphics.Flags;
import app.graphics.Layout;
import app.graphics.ShaderBatch;
import app.error.ErrorReporting;
import com.app.main.scene.holder.ScenePlaceholder;
import com.app.main.scene.holder.SceneStore;
import com.app.main.scene.holder.StatsHolder;
import app.util.MathUtil;
import app.parallax.TranslationState;
import app.scene.effects.EffectCache;
import app.scene.effects.Flicker;
import app.scene.effects.WindNoise;
import app.scene.format.SceneFormatters;
import app.scene.format.SceneSeasonFormatter;
import app.scene.format.SceneTimeOfDayFormatter;
import app.scene.format.SceneWeatherFormatter;
import app.scene.format.TimeOfDayMatcher;
import app.scene.provider.ConfigProvider;
import app.scene.provider.RenderDeltaTimeProvider;
import app.scene.provider.SceneDependencies;
import app.scene.provider.SceneSizesInfoProvider;
import app.scene.timer.StartTime;
import app.scene.vo.SceneFixedTimeVo;
import app.scene.vo.SceneShiftTimeVo;
import app.scene.vo.SceneSizesInfo;
import app.scene.vo.SceneTimeOfDay;
import app.scene.vo.SceneTimeVo;
import app.scene.vo.SceneWeatherVo;
import app.touch.TouchEvent;
import app.touch.TouchState;
import app.touch.TouchTracker;
import app.widget.element.Element;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import engine.world.weather.Weather;
import java.util.List;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

/**
 * Collaborators are public final fields; per-frame values are written into the StatsHolder's
 * Weather and the SceneStore rather than kept in this class.
 */
public final class SceneScreen extends SceneBase {
    public final SceneTheme sceneId;
    /**
     * Elements are updated and drawn in list order, and any element whose enabled flag is false is
     * skipped in each pass.
     */
    public final List<Element> gameObjects;
    public final EffectContext resources;
    /**
     * Its startTime is the reference point for the frame limiter; render overwrites it at the end
     * of every frame.
     */
    public final StartTime fpsManager;
    public final SceneDependencies sceneVoProvider;
    public final SceneSizesInfoProvider sceneSizesInfoProvider;
    public final ConfigProvider configProvider;
    public final StatsHolder stateMapper;
    public final SceneStore translationMapper;
    public final ScenePlaceholder configMapper;
    /**
     * Created on the first getCamera call, which also runs configureCamera, so the AppDefaults
     * size fields are set only from that moment.
     */
    public final Lazy<OrthographicCamera> cameraLazy;
    public final Lazy<ShaderBatch> rendererLazy;
    /**
     * Holds the same Lazy as rendererLazy; getRenderer reads through this field while dispose
     * checks rendererLazy for initialization.
     */
    public final Lazy<ShaderBatch> rendererProvider;

    @SuppressWarnings("unchecked")
    public SceneScreen(SceneTheme id, List<? extends Element> objects,
                       EffectContext resources, StartTime fpsManager,
                       SceneDependencies sceneVoProvider,
                       SceneSizesInfoProvider sceneSizesInfoProvider,
                       ConfigProvider configProvider, StatsHolder stateMapper,
                       SceneStore translationMapper,
                       ScenePlaceholder configMapper
    ) {
        super();
        this.sceneId = id;
        // The unchecked cast stores the wildcard list as List<Element>; render only iterates it.
        this.gameObjects = (List<Element>) objects;
        this.resources = resources;
        this.fpsManager = fpsManager;
        this.sceneVoProvider = sceneVoProvider;
        this.sceneSizesInfoProvider = sceneSizesInfoProvider;
        this.configProvider = configProvider;
        this.stateMapper = stateMapper;
        this.translationMapper = translationMapper;
        this.configMapper = configMapper;
        // The camera is configured inside the initializer, so its viewport comes from the scene
        // sizes at first access, not at construction time.
        this.cameraLazy = CollectionUtils.lazy(() -> {
            OrthographicCamera camera = new OrthographicCamera();
            configureCamera(camera);
            return camera;
        });
        this.rendererLazy = CollectionUtils.lazy(() -> {
            // The batch receives the camera, so the first renderer access also forces camera
            // creation and configureCamera.
            ShaderBatch batch = new ShaderBatch(5000, getCamera());
            float applicationWidth = this.sceneSizesInfoProvider.getSceneSizes().applicationWidth;
            // createFbos runs inside the lazy initializer, so it happens once, on the first
            // getRenderer call.
            batch.createFbos();
            return batch;
        });
        this.rendererProvider = this.rendererLazy;
    }

    /**
     * Step order matters: touch state feeds the translation, and the environment update feeds both
     * the formatted indices and the shared Weather. All of these must be written before the
     * simulation loop lets elements read them.
     */
    @Override
    public void render() {
        SceneDependencies sceneDependencies = this.sceneVoProvider;
        OrthographicCamera camera = getCamera();
        float renderDeltaTime = sceneDependencies.renderDeltaTimeProvider.getRenderDeltaTime();
        TouchTracker touchTracker = sceneDependencies.touchProcessor;
        TouchState touchState;
        // touched and lastTouchEvent are read, and the touch state computed, while holding
        // touchTracker.lock, so the two fields are seen as one consistent pair.
        synchronized (touchTracker.lock) {
            if (touchTracker.touched) {
                TouchEvent touchEvent = touchTracker.lastTouchEvent;
                // With a stored event, DOWN or MOVE counts as pressed and any other type as
                // released; a null event gives position 0,0 and not pressed.
                touchState = touchTracker.computeTouchState(
                        touchEvent != null ? touchEvent.rawX : 0.0F,
                        touchEvent != null ? touchEvent.rawY : 0.0F,
                        (touchEvent != null ? touchEvent.type : null) == TouchEvent.TouchType.DOWN
                                || (touchEvent != null ? touchEvent.type : null) == TouchEvent.TouchType.MOVE,
                        camera);
            } else {
                // Without a tracked touch, the position and pressed flag are polled directly from
                // libGDX input.
                float touchX = Gdx.input.getX();
                float touchY = Gdx.input.getY();
                boolean touched = Gdx.input.isTouched();
                touchState = touchTracker.computeTouchState(touchX, touchY, touched, camera);
            }
        }
        LwpConfig config = sceneDependencies.configProvider.getConfig();
        SceneSizesInfo sceneSizesInfo = sceneDependencies.sceneSizesInfoProvider.getSceneSizes();
        // Camera translation is driven by the touch state and the raw frame delta, not by the
        // rewind-scaled delta computed below.
        TranslationState move = sceneDependencies.translationManager.computeState(touchState, sceneSizesInfo,
                sceneDependencies.configProvider.getConfig().cameraConfig, renderDeltaTime);
        // The environment advances by the raw render delta; the rewind speed is applied only to
        // the element simulation time.
        EnvironmentState environment = sceneDependencies.environmentProvider.updateEnvironment(
                sceneDependencies.renderDeltaTimeProvider.getRenderDeltaTime());
        SceneFormatters sceneEnvironmentFormatter = sceneDependencies.sceneEnvironmentFormatter;

        // Time of day: either a fixed time matching the sun, or a shift between the previous and the next one
        SceneTimeOfDayFormatter sceneTimeOfDayFormatter = sceneEnvironmentFormatter.timeOfDayFormatter;
        SunPosition sunPosition = environment.sun;
        boolean sunRising = sunPosition.isSunRising();
        float sunAngle = sunPosition.getSunAngle();
        // The first entry in list order whose matcher accepts the current sun direction and angle
        // wins, so list order decides between overlapping entries.
        SceneTimeOfDay sceneTimeOfDay = SequencesKt.firstOrNull(SequencesKt.filter(
                CollectionsKt.asSequence(sceneTimeOfDayFormatter.timesOfDay),
                new TimeOfDayMatcher(sceneTimeOfDayFormatter, sunRising, sunAngle)));
        SceneTimeVo sceneTimeVo;
        if (sceneTimeOfDay != null) {
            sceneTimeVo = new SceneFixedTimeVo(sceneTimeOfDay.index);
        } else {
            Iterable<SceneTimeOfDay> timesOfDay = sceneTimeOfDayFormatter.timesOfDay;
            // Positions are compared on a cycle of length 2 * range, as the wrap terms below show.
            float range = sunPosition.sunMaxAngle - sunPosition.sunMinAngle;
            float current = sceneTimeOfDayFormatter.interpolate(sunPosition.getSunAngle(), range,
                    sunPosition.sunMinAngle, sunPosition.sunMaxAngle, sunPosition.isSunRising());
            // sincePrevious stays -1 until an entry qualifies; if none qualifies, previousIndex
            // remains 0.
            float sincePrevious = -1.0F;
            int previousIndex = 0;
            int index = 0;
            for (SceneTimeOfDay timeOfDay : timesOfDay) {
                float endAngle = timeOfDay.fGrad;
                float maxAngle = sunPosition.sunMaxAngle;
                // Entries whose end angle lies outside the sun's min..max are skipped, but index
                // still advances, so indices stay aligned with the list.
                if (!(endAngle > maxAngle)) {
                    float minAngle = sunPosition.sunMinAngle;
                    if (!(endAngle < minAngle)) {
                        SceneTimeOfDay.TimeOfDayType direction = timeOfDay.type;
                        // An entry's end is placed on the rising half for UP and NIGHT types and
                        // on the other half for any other type.
                        boolean rising = direction == SceneTimeOfDay.TimeOfDayType.UP
                                || direction == SceneTimeOfDay.TimeOfDayType.NIGHT;
                        float previousBest = sincePrevious;
                        float position = sceneTimeOfDayFormatter.interpolate(endAngle, range, minAngle, maxAngle, rising);
                        // Distance back from the entry's end to the current position, wrapped by 2
                        // * range when the end lies ahead; e.g. range 90, current 10 and end 170
                        // give 10 - 170 + 180 = 20.
                        sincePrevious = current - position + (current >= position ? 0.0F : 2 * range);
                        // Keeps the smallest distance; on a tie the earlier entry stays, because
                        // only a strictly smaller distance replaces it.
                        if (!(previousBest < 0) && !(sincePrevious < previousBest)) {
                            sincePrevious = previousBest;
                        } else {
                            previousIndex = index;
                        }
                    }
                }
                index++;
            }
            // The next entry is found the same way, measuring forward from the current position to
            // each entry's start angle.
            int nextIndex = 0;
            index = 0;
            float untilNext = -1.0F;
            for (SceneTimeOfDay timeOfDay : timesOfDay) {
                float startAngle = timeOfDay.sGrad;
                float maxAngle = sunPosition.sunMaxAngle;
                if (!(startAngle > maxAngle)) {
                    float minAngle = sunPosition.sunMinAngle;
                    if (!(startAngle < minAngle)) {
                        SceneTimeOfDay.TimeOfDayType direction = timeOfDay.type;
                        float position = sceneTimeOfDayFormatter.interpolate(startAngle, range, minAngle, maxAngle,
                                direction == SceneTimeOfDay.TimeOfDayType.UP || direction == SceneTimeOfDay.TimeOfDayType.DAY);
                        // Forward distance to the entry's start, wrapped the same way; e.g. range
                        // 90, current 170 and start 20 give 20 - 170 + 180 = 30.
                        float distance = position - current + (position >= current ? 0.0F : 2 * range);
                        // Only a strictly smaller distance replaces the best one, so the first of
                        // equal candidates is kept.
                        if (untilNext < 0 || distance < untilNext) {
                            untilNext = distance;
                            nextIndex = index;
                        }
                    }
                }
                index++;
            }
            // The shift progress places sincePrevious within the whole previous-to-next gap; e.g.
            // 20 since previous and 30 until next place it at 20 within 0..50.
            sceneTimeVo = new SceneShiftTimeVo(previousIndex, nextIndex,
                    CollectionUtils.percentOf(sincePrevious, 0.0F, sincePrevious + untilNext));
        }

        // Weather: fixed cloudiness at the ends of the range, shifting in between
        SceneWeatherFormatter sceneWeatherFormatter = sceneEnvironmentFormatter.weatherFormatter;
        WeatherState weatherState = environment.weather;
        Integer cloudinessIndex = 0;
        // With the formatter disabled, the index stays 0 whatever the cloudiness. Otherwise below
        // 0.01 gives 0, above 0.99 gives 1, and anything in between becomes null to mark a shift.
        if (sceneWeatherFormatter.enabled) {
            float cloudiness = weatherState.cloudiness.value;
            if (!(cloudiness < 0.01F)) {
                if (cloudiness > 0.99F) {
                    cloudinessIndex = 1;
                } else {
                    cloudinessIndex = null;
                }
            }
        }
        SceneWeatherVo sceneWeatherVo;
        if (cloudinessIndex != null) {
            // Fixed weather carries a zero percent, since coerceIn(0, 0, 1) is 0, and a false
            // shift flag.
            sceneWeatherVo = new SceneWeatherVo(cloudinessIndex,
                    new Percent(RangesKt.coerceIn(0.0F, 0.0F, 1.0F), null), false);
        } else {
            // Between the thresholds, cloudiness is rescaled by normalizeBetween against
            // 0.01..0.99 and always reported as level 0 with the shift flag set.
            Percent weatherPercent = CollectionUtils.toPercent(
                    CollectionUtils.normalizeBetween(weatherState.cloudiness, 0.01F, 0.99F));
            sceneWeatherVo = new SceneWeatherVo(0, weatherPercent, true);
        }

        SceneSeasonFormatter sceneSeasonFormatter = sceneEnvironmentFormatter.seasonFormatter;
        Season season = environment.season;
        int ordinal = season.ordinal();
        int seasonIndex;
        // Ordinals 0 to 3 map to the same index; any other ordinal throws, so a fifth Season
        // constant would fail here.
        if (ordinal == 0) {
            seasonIndex = 0;
        } else if (ordinal == 1) {
            seasonIndex = 1;
        } else if (ordinal == 2) {
            seasonIndex = 2;
        } else if (ordinal == 3) {
            seasonIndex = 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The formatter's seasonId is used as a count. Below 2, everything collapses to 0. With 2,
        // ordinal 2 maps to 1 and the rest to 0. With 3, only ordinal 3 folds onto 1. From 4 up,
        // the index is unchanged.
        int seasonCount = sceneSeasonFormatter.seasonId;
        if (seasonCount >= 2) {
            if (seasonCount == 3) {
                if (seasonIndex == 3) {
                    seasonIndex = 1;
                }
            } else if (seasonCount == 2) {
                if (seasonIndex != 2) {
                    seasonIndex = 0;
                } else {
                    seasonIndex = 1;
                }
            }
        } else {
            seasonIndex = 0;
        }

        RenderDeltaTimeProvider renderDeltaTimeProvider = sceneDependencies.renderDeltaTimeProvider;
        RewindSpeed rewindSpeed = sceneDependencies.rewindSpeedProvider.getSpeed();
        // Simulation time is the render delta times the rewind speed; e.g. 0.016 at speed 3
        // becomes 0.048, and after the multiplication by 1000 below, 48 ms.
        float scaledDeltaTime = renderDeltaTimeProvider.getRenderDeltaTime() * rewindSpeed.speed;
        RewindSpeed currentRewindSpeed = sceneDependencies.rewindSpeedProvider.getSpeed();

        // Scene state shared with the elements
        Weather cacheStats = this.stateMapper.cacheStats;
        WeatherState weather = environment.weather;
        cacheStats.ambientTemp = weather.cloudiness.value;
        int precipitationOrdinal = weather.precipitationType.ordinal();
        int precipitationType;
        // Same ordinal mapping as the season; an unknown precipitation ordinal throws.
        if (precipitationOrdinal == 0) {
            precipitationType = 0;
        } else if (precipitationOrdinal == 1) {
            precipitationType = 1;
        } else if (precipitationOrdinal == 2) {
            precipitationType = 2;
        } else if (precipitationOrdinal == 3) {
            precipitationType = 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        cacheStats.cloudCover = precipitationType;
        WeatherState currentWeather = environment.weather;
        cacheStats.windSpeed = currentWeather.precipitationPower.value;
        cacheStats.raining = currentWeather.thunder;
        // Wind speed is stored scaled by 15; the wind step below clamps this value to 0..13 before
        // adding 2.
        cacheStats.humidity = currentWeather.windSpeed.value * 15.0F;
        cacheStats.pressure = currentWeather.fog.value;
        cacheStats.cellX = seasonIndex;
        // A fixed time gives its index through getTime. For a shift, the next index goes to cellZ,
        // the progress to fractionY, and dirty is true.
        cacheStats.cellY = sceneTimeVo.getTime();
        boolean timeShifting = sceneTimeVo instanceof SceneShiftTimeVo;
        SceneShiftTimeVo sceneShiftTimeVo = timeShifting ? (SceneShiftTimeVo) sceneTimeVo : null;
        cacheStats.cellZ = sceneShiftTimeVo != null ? sceneShiftTimeVo.timeNext : 0;
        Percent timeShiftPercent;
        float shiftValue;
        if (sceneShiftTimeVo != null && (timeShiftPercent = sceneShiftTimeVo.timeShiftPercent) != null) {
            shiftValue = timeShiftPercent.value;
        } else {
            shiftValue = 0.0F;
        }
        cacheStats.fractionY = shiftValue;
        cacheStats.dirty = timeShifting;
        cacheStats.sun = environment.sun.getSunAngle();
        cacheStats.visible = environment.sun.isSunRising();
        SunPosition dayNight = environment.sun;
        float maxAngle = cacheStats.fogDensity = dayNight.sunMaxAngle;
        float minAngle = dayNight.sunMinAngle;
        // Half the sun's angle span; the horizon ratio below is measured in these units.
        float halfRange = (maxAngle - minAngle) / 2.0F;
        // Sun angle in degrees at which the day starts
        float horizonAngle = (float) Math.asin(RangesKt.coerceIn((minAngle + halfRange) / halfRange, -1.0F, 1.0F)) * com.badlogic.gdx.math.MathUtils.radiansToDegrees;
        float dayStart = -horizonAngle;
        // Day spans dayStart to dayEnd on a 360-degree cycle; with horizonAngle 30 that is -30 to
        // 210.
        float dayEnd = 180 + horizonAngle;
        Percent dayProgress = CollectionUtils.progressInCycle(dayNight.dayAngle.value, dayStart, dayEnd, 360.0F);
        DayNightProgress dayNightProgress;
        // A null day progress means the day angle lies outside the day span, so night progress is
        // measured over the arc from dayEnd round to dayStart.
        if (dayProgress != null) {
            dayNightProgress = new DayNightProgress(dayProgress, DayNightProgress.TimeOfDay.DAY);
        } else {
            Percent nightProgress = CollectionUtils.progressInCycle(dayNight.dayAngle.value, dayEnd, dayStart, 360.0F);
            dayNightProgress = new DayNightProgress(nightProgress, DayNightProgress.TimeOfDay.NIGHT);
        }
        // Day progress is stored positive and night progress negative, so one float carries both
        // phase and progress.
        cacheStats.fogStart = dayNightProgress.timeOfDay == DayNightProgress.TimeOfDay.DAY
                ? dayNightProgress.progress.value
                : -dayNightProgress.progress.value;
        cacheStats.lightLevel = environment.moon.value;
        cacheStats.dayIndex = sceneWeatherVo.cloudinessLevel;
        cacheStats.extraDay = sceneWeatherVo.cloudinessShift;
        cacheStats.fractionX = sceneWeatherVo.cloudinessPercent.value;
        cacheStats.active = true;

        // Touch and parallax input for the elements
        SceneStore sceneStore = this.translationMapper;
        // The touch position is written into the shared cache vector, which the layout then
        // references rather than copies.
        sceneStore.cache.set(touchState.deviceX, touchState.deviceY, 0.0F);
        Layout resize = sceneStore.locationStore;
        float millisPerSecond = 1000;
        float moveDelta = scaledDeltaTime * millisPerSecond;
        // Rewind is the speed above 1, clamped to 0..1 and negated when not going forward; e.g.
        // speed 1.4 backward gives -0.4, and any speed of 2 or more gives plus or minus 1.
        float rewind = currentRewindSpeed.forward
                ? RangesKt.coerceIn(currentRewindSpeed.speed - 1, 0.0F, 1.0F)
                : -RangesKt.coerceIn(currentRewindSpeed.speed - 1, 0.0F, 1.0F);
        float offset = move.offset;
        float accelerometer = move.accelerometer;
        float accelerometerOffset = move.accelerometerOffset;
        boolean isTouch = touchState.isTouch;
        boolean justTouch = touchState.justTouch;
        Vector3 touchPos = sceneStore.cache;
        resize.positions = touchPos;
        resize.visible = isTouch;
        // centered is set only on the frame where a touch has just begun and is still held.
        resize.centered = justTouch && isTouch;
        Flags flags = resize.limit;
        // On the first touched frame after a release, a copy of the position is saved as the start
        // point, because touchPos is overwritten every frame.
        if (!flags.enabled && isTouch) {
            flags.state = touchPos.cpy();
        }
        // A release close to where the touch started counts as a click
        boolean clicked;
        // A click is only possible on the frame the touch ends, when flags.enabled is still true
        // from the previous frame; the threshold is a distance of 20 between start and release.
        if (flags.enabled && !isTouch) {
            Vector3 touchStart = flags.state;
            float distance = MathUtil.distance(touchStart.x, touchStart.y, touchPos.x, touchPos.y);
            flags.enabled = isTouch;
            clicked = distance < 20.0F;
        } else {
            flags.enabled = isTouch;
            clicked = false;
        }
        resize.inverted = clicked;
        resize.margin = moveDelta;
        resize.enabledFlag = true;
        resize.offset = rewind;
        // Offset 0.5 is centered. AppDefaults.defaultWidth and maxRetries hold the scene and
        // camera widths set in configureCamera; e.g. 1200 and 720 with offset 1 give 0.5 * -480 =
        // -240.
        float parallaxShift = (offset - 0.5F) * -(AppDefaults.defaultWidth - AppDefaults.maxRetries);
        int scaledWidth = AppDefaults.defaultWidth;
        resize.spacing = (1 - 0.0F) * parallaxShift;
        resize.width = accelerometer;
        // Vertical shift is half of that same width difference scaled by the accelerometer offset;
        // e.g. 480 * 0.5 * 0.2 = 48.
        resize.height = (AppDefaults.defaultWidth - AppDefaults.maxRetries) * 0.5F * accelerometerOffset;

        Layout stepLayout = sceneStore.locationStore;
        ObjectsConfig objectsConfig = config.objectsConfig;
        // Object and purchase settings are copied into static AppDefaults fields on every frame,
        // before the step loop, so elements see the current config.
        AppDefaults.isOfflineMode = objectsConfig.hideSunGlare;
        AppDefaults.isPressureVisible = objectsConfig.isRainbowEnabled;
        AppDefaults.themeMode = objectsConfig.garlandMode;
        AppDefaults.isUvVisible = objectsConfig.isCarsEnabled;
        AppDefaults.isHumidityVisible = objectsConfig.isBirdsEnabled;
        AppDefaults.isTemperatureVisible = objectsConfig.isBalloonEnabled;
        AppDefaults.titleScale = objectsConfig.leavesIntensity.value;
        AppDefaults.isDebugEnabled = config.currentLwpBought;
        AppDefaults.supportedLanguages = config.settingsFlags;

        // Simulate in steps of at most 250 ms, at least once per frame
        while (true) {
            // margin holds milliseconds still to simulate; e.g. 600 runs as slices of 250, 250 and
            // 100, and the next pass sees 0 and stops. With 0 pending, a single slice of 0 still
            // runs.
            float pendingTime = stepLayout.margin;
            if (pendingTime > 250.0F) {
                stepLayout.scale = 250.0F;
                stepLayout.margin = pendingTime - 250.0F;
            } else {
                stepLayout.scale = pendingTime;
                stepLayout.margin = 0.0F;
            }
            // baseline is the same slice expressed in seconds.
            stepLayout.baseline = stepLayout.scale / 1000.0F;
            // enabledFlag is cleared after the first pass. Later passes run only while time was
            // still pending before the slice just taken.
            boolean hasStep = pendingTime > 0 || stepLayout.enabledFlag;
            stepLayout.enabledFlag = false;
            if (!hasStep) {
                break;
            }
            // The wind table is built once per process, on the first slice ever run, from 64
            // random values; index 63 wraps to 0 as its right neighbour.
            if (!WindNoise.started) {
                WindNoise.noise = new float[64];
                for (int i = 0; i < WindNoise.noise.length; i++) {
                    WindNoise.noise[i] = MathUtil.random(0.0F, 1.0F);
                }
                // Smooth every odd sample with its neighbours
                for (int i = 1; i < WindNoise.noise.length; i += 2) {
                    float[] noise = WindNoise.noise;
                    int previous = i - 1;
                    int next = i + 1;
                    if (next >= noise.length) {
                        next = 0;
                    }
                    float average = (noise[previous] + noise[next]) / 2.0F;
                    noise[i] = (noise[i] + average) / 2.0F;
                }
                // The wind clock starts at 50000 and only ever advances by scaled slice times.
                WindNoise.clock = 50000L;
                WindNoise.started = true;
            }
            // offset moves toward the clamped wind value plus 2, a target within 2..15, through
            // approach, and strength is offset divided by 15, so it reaches 1 only at the top
            // target.
            float strength = WindNoise.strength = (WindNoise.offset = MathUtil.approach(WindNoise.offset,
                    MathUtil.clamp(cacheStats.humidity, 0.0F, 13.0F) + 2.0F, 15.0F)) / 15.0F;
            float clock = WindNoise.clock;
            float stepTime = stepLayout.scale;
            // The wind clock advances by the slice times a factor lerped from 0.7 to 1.5 by
            // strength, so stronger wind runs its clock faster.
            WindNoise.clock = (long) (MathUtil.lerp(0.7F, 1.5F, strength) * stepTime + clock);
            WindNoise.speed = MathUtil.lerp(3000.0F, 1000.0F, WindNoise.strength);
            // A separate table is built with the same random-and-smooth scheme, but its clock
            // advances by the unscaled slice.
            if (!EffectCache.loaded) {
                EffectCache.frameTable = new float[64];
                for (int i = 0; i < EffectCache.frameTable.length; i++) {
                    EffectCache.frameTable[i] = MathUtil.random(0.0F, 1.0F);
                }
                for (int i = 1; i < EffectCache.frameTable.length; i += 2) {
                    float[] noise = EffectCache.frameTable;
                    int previous = i - 1;
                    int next = i + 1;
                    if (next >= noise.length) {
                        next = 0;
                    }
                    float average = (noise[previous] + noise[next]) / 2.0F;
                    noise[i] = (noise[i] + average) / 2.0F;
                }
                EffectCache.lastUpdate = 50000L;
                EffectCache.loaded = true;
            }
            EffectCache.lastUpdate = (long) (EffectCache.lastUpdate + stepLayout.scale);
            // Two passes per slice: every enabled element runs updateVisibility before any runs
            // position, and enabled is read again in the second pass.
            for (Element update : this.gameObjects) {
                if (update.enabled) {
                    update.updateVisibility(stepLayout, cacheStats);
                }
            }
            for (Element position : this.gameObjects) {
                if (position.enabled) {
                    position.position(stepLayout, cacheStats);
                }
            }
        }

        // The camera is updated before its combined matrix is handed to the batch, so translation
        // changes made this frame take effect.
        getCamera().update();
        getRenderer().setProjectionMatrix(getCamera().combined);
        getRenderer().begin();
        ShaderBatch renderer = getRenderer();
        // Elements draw in list order, so later elements are drawn over earlier ones.
        for (Element draw : this.gameObjects) {
            if (draw.enabled) {
                draw.draw(renderer);
            }
        }
        // peakIntensity is reset once per frame after all draws, before the batch ends.
        Flicker.peakIntensity = 0.0F;
        getRenderer().end();

        // Limit the frame rate to the configured fps
        StartTime startTime = this.fpsManager;
        float fps = this.configProvider.getConfig().fps;
        // Limiting applies only below 59 fps; e.g. fps 30 gives a frameTime of 33 ms, so 20 ms
        // elapsed since the last stored timestamp sleeps for 13 ms.
        if (fps < 59) {
            long frameTime = (long) (millisPerSecond / fps);
            long elapsed = System.currentTimeMillis() - startTime.startTime;
            // An elapsed value of 0 skips the sleep, and an interrupted sleep simply ends the
            // wait.
            if (1L <= elapsed && frameTime > elapsed) {
                try {
                    Thread.sleep(frameTime - elapsed);
                } catch (InterruptedException unused) {
                }
            }
        }
        // The timestamp is taken after any sleep, so the next frame measures from the end of this
        // one.
        startTime.startTime = System.currentTimeMillis();
    }

    /**
     * The renderer is disposed only if it was created, so disposal never builds a batch and camera
     * just to release them. An exception from any release is reported and skips the releases after
     * it.
     */
    public void dispose() {
        try {
            if (this.rendererLazy.isInitialized()) {
                getRenderer().dispose();
            }
            EffectContext effectContext = this.resources;
            effectContext.styleMap.clear();
            effectContext.rowCache.clear();
            com.badlogic.gdx.assets.AssetManager optionalResource = effectContext.resourceLoader;
            // resourceLoader may be null and is then skipped; the other resources are disposed
            // unconditionally.
            if (optionalResource != null) {
                optionalResource.dispose();
            }
            effectContext.logoImage.dispose();
            effectContext.previewImage.dispose();
            effectContext.assets.dispose();
        } catch (Exception e2) {
            ErrorReporting.report(e2, null);
        }
    }

    /**
     * Sets up a y-up orthographic camera of the camera size and moves it to half the scene height
     * vertically. It also stores all sizes in AppDefaults as ints, truncating fractions, e.g.
     * 719.6 becomes 719.
     */
    public final void configureCamera(OrthographicCamera camera) {
        SceneSizesInfo sceneSizesInfo = this.sceneSizesInfoProvider.getSceneSizes();
        camera.setToOrtho(false, sceneSizesInfo.cameraWidth, sceneSizesInfo.cameraHeight);
        Vector3 position = camera.position;
        float sceneHeight = sceneSizesInfo.sceneHeight;
        position.y = sceneHeight / 2.0F;
        AppDefaults.maxRetries = (int) sceneSizesInfo.cameraWidth;
        AppDefaults.retryCount = (int) sceneSizesInfo.cameraHeight;
        AppDefaults.defaultWidth = (int) sceneSizesInfo.sceneWidth;
        AppDefaults.defaultHeight = (int) sceneHeight;
        AppDefaults.minWidth = (int) sceneSizesInfo.applicationWidth;
        AppDefaults.minHeight = (int) sceneSizesInfo.applicationHeight;
    }

    /**
     * The first call creates the batch and, through it, the camera; later calls return the same
     * instance.
     */
    public final ShaderBatch getRenderer() {
        return this.rendererProvider.getValue();
    }

    public final OrthographicCamera getCamera() {
        return this.cameraLazy.getValue();
    }
}
