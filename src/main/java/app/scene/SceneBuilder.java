/*
 * Builds a SceneScreen from a scene's data file described by a SceneInfo. loadScene reads the
 * file, decoding it first when the scene is marked encoded. It cuts the text into config, timing,
 * objects, styles and sources sections, and writes config values into static AppDefaults fields
 * that later steps read back. Styles and sources fill maps on a fresh EffectContext, while object
 * lines are grouped into batches that are parsed in parallel and joined in file order. The parsed
 * objects and day phases feed an ItemList, whose phases become SceneTimeOfDay entries for the
 * formatters, and the injected providers are bundled with those formatters into SceneDependencies
 * for the screen.
 */
package app.scene;

import app.config.AppDefaults;
import engine.world.weather.DayPhase;
import e.a.b.a.environment.SceneInfo;
import app.parallax.TranslationCalculator;
import app.scene.provider.AppSizeInfo;
import app.scene.provider.ConfigProvider;
import app.scene.provider.EnvironmentProvider;
import app.scene.provider.RenderDeltaTimeProvider;
import app.scene.provider.RewindSpeedProvider;
import app.scene.provider.SceneDependencies;
import app.scene.provider.SceneSizesInfoProvider;
import app.scene.timer.StartTime;
import app.scene.vo.SceneTimeOfDay;
import app.scene.format.SceneFormatters;
import app.scene.format.SceneSeasonFormatter;
import app.scene.format.SceneTimeOfDayFormatter;
import app.scene.format.SceneWeatherFormatter;
import com.app.main.scene.holder.ScenePlaceholder;
import com.app.main.scene.holder.SceneStore;
import com.app.main.scene.holder.StatsHolder;
import app.touch.TouchTracker;
import app.error.ErrorReporting;
import app.graphics.EffectContext;
import app.widget3.ItemList;
import app.widget.element.Element;
import engine.render.color.Color2;
import app.util.MathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds providers injected once and reused by every scene load; the per-scene holders, context and
 * start time are created inside each loadScene call.
 */
public final class SceneBuilder {

    public final TouchTracker touchProcessor;
    public final EnvironmentProvider environmentProvider;
    public final ConfigProvider configProvider;
    public final AppSizeInfo appSizeInfoProvider;
    public final RenderDeltaTimeProvider renderDeltaTimeProvider;
    public final RewindSpeedProvider rewindSpeedProvider;
    public final TranslationCalculator translationManager;

    public SceneBuilder(TouchTracker touchProcessor, EnvironmentProvider environmentProvider, ConfigProvider configProvider, AppSizeInfo appSizeInfoProvider, RenderDeltaTimeProvider renderDeltaTimeProvider, RewindSpeedProvider rewindSpeedProvider, TranslationCalculator translationManager) {
        this.touchProcessor = touchProcessor;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.appSizeInfoProvider = appSizeInfoProvider;
        this.renderDeltaTimeProvider = renderDeltaTimeProvider;
        this.rewindSpeedProvider = rewindSpeedProvider;
        this.translationManager = translationManager;
    }

    /**
     * Nothing parsed here is shared between calls except the static AppDefaults fields it
     * overwrites. Malformed config, style or source lines surface as runtime exceptions from this
     * method.
     */
    public final SceneScreen loadScene(SceneInfo sceneInfo) {

        StatsHolder statsHolder = new StatsHolder();
        SceneStore store = new SceneStore();
        ScenePlaceholder placeholder = new ScenePlaceholder();
        EffectContext effectContext = new EffectContext();
        StartTime startTime = new StartTime();

        SceneTheme location = sceneInfo.id;

        boolean isInternal = sceneInfo.isInternal;
        String resourcesFolderPath = sceneInfo.resourcesFolderPath;
        String zipPath = sceneInfo.dataFileName;
        String key = sceneInfo.key;
        boolean encoded = sceneInfo.encoded;

        effectContext.isInternal = isInternal;
        effectContext.baseName = resourcesFolderPath;
        effectContext.dataPath = resourcesFolderPath;

        // replace the previous asset cache with one using the matching file resolver
        com.badlogic.gdx.assets.AssetManager oldCache = effectContext.resourceLoader;
        // Disposing the previous loader releases the assets it holds before it is replaced.
        if (oldCache != null) {
            oldCache.dispose();
        }
        // Internal scenes use AssetManager's default resolver; others resolve paths as local files
        // through LocalFileHandleResolver.
        if (effectContext.isInternal) {
            effectContext.resourceLoader = new com.badlogic.gdx.assets.AssetManager();
        } else {
            com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver resolver = new com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver();
            effectContext.resourceLoader = new com.badlogic.gdx.assets.AssetManager(resolver);
        }

        String file;
        // Encoded files are read as bytes and turned into text by MathUtil.decode with the scene
        // key; key + "" passes the text "null" when key is null. Plain files are read directly as
        // a string.
        if (encoded) {
            byte[] enc = effectContext.load(zipPath).readBytes();
            Random random = MathUtil.random;
            file = MathUtil.decode(enc, key + "");
            int sceneWidth = AppDefaults.defaultWidth;
        } else {
            file = effectContext.load(zipPath).readString();
        }

        // The config section is the single line after the line holding "config". If "config" is
        // absent, indexOf gives -1, the newline search starts at 0, and the line after the file's
        // first newline is taken instead.
        int start = file.indexOf("\n", file.indexOf("config")) + 1;
        int end = file.indexOf("\n", start + 1);
        String config = (end > start) ? file.substring(start, end) : "";

        // Each delimited section runs from just after the newline following its start marker to
        // two characters before the last end marker, so those two characters are dropped. A
        // missing end marker gives end = -3, which is never above start, so the section becomes an
        // empty string.
        start = file.indexOf("\n", file.indexOf("start_timing")) + 1;
        end = file.lastIndexOf("end_timing") - 2;
        String timing = (end > start) ? file.substring(start, end) : "";

        start = file.indexOf("\n", file.indexOf("start_objects")) + 1;
        end = file.lastIndexOf("end_objects") - 2;
        String objects = (end > start) ? file.substring(start, end) : "";

        start = file.indexOf("\n", file.indexOf("start_styles")) + 1;
        end = file.lastIndexOf("end_styles") - 2;
        String styles = (end > start) ? file.substring(start, end) : "";

        start = file.indexOf("\n", file.indexOf("start_sources")) + 1;
        end = file.lastIndexOf("end_sources") - 2;
        String sources = (end > start) ? file.substring(start, end) : "";

        // Field 0 is not read. Fields 1 to 4 go into AppDefaults as integers, and a line with
        // fewer than five fields or a non-integer among them makes loadScene throw.
        String[] cfg = config.split("\t");
        AppDefaults.defaultWidth = Integer.parseInt(cfg[1]);
        AppDefaults.defaultHeight = Integer.parseInt(cfg[2]);
        AppDefaults.updateCount = Integer.parseInt(cfg[3]);
        AppDefaults.lastErrorCode = Integer.parseInt(cfg[4]);
        Float.parseFloat(cfg[5]);

        int configuredWidth = AppDefaults.defaultWidth;
        if (cfg.length > 6) {
            MathUtil.parseFloatOr(cfg[6], 0f);
        }
        int threadCount = 0;
        // cfg[7], when present, sets the thread count handed to every ObjectParseTask; it goes
        // through MathUtil.parseFloatOr and is truncated toward zero, so 3.7 becomes 3, and lines
        // with seven or fewer fields keep 0.
        if (cfg.length > 7) {
            threadCount = (int) MathUtil.parseFloatOr(cfg[7], 0f);
        }

        // Each timing line becomes one DayPhase built from its tab-separated fields. An empty
        // timing section still yields one line, an empty string, because String.split returns a
        // single-element array for empty input.
        String[] timingLines = timing.split("\n");
        DayPhase[] timingArray = new DayPhase[timingLines.length];

        for (int i = 0; i < timingLines.length; i++) {
            String line = timingLines[i];
            String[] chunks = line.split("\t");
            timingArray[i] = new DayPhase(chunks);
        }
        // Records the number of timing lines, that single empty line included.
        AppDefaults.lastUpdateId = timingLines.length;

        effectContext.styleMap.clear();
        // Sections shorter than two characters count as having no entries. In each style line
        // field 1 is the name, and args must hold at least MathUtil.colorCount() entries or
        // indexing it throws.
        if (styles.length() >= 2) {
            String[] lines = styles.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                String[] chunks = line.split("\t");
                String name = chunks[1];
                String[] args = MathUtil.copyFrom(chunks, 2);
                int cnt = MathUtil.colorCount();
                Color2[] color4s = new Color2[cnt];
                for (int j = 0; j < cnt; j++) {
                    String c = args[j];
                    color4s[j] = new Color2(c);
                }
                effectContext.styleMap.put(name, color4s);
            }
        }

        effectContext.rowCache.clear();
        // Source lines follow the same layout: field 1 is the key, and the array MathUtil.copyFrom
        // builds from index 2 is stored under it.
        if (sources.length() >= 2) {
            String[] lines = sources.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                String[] chunks = line.split("\t");
                String name = chunks[1];
                String[] value = MathUtil.copyFrom(chunks, 2);
                effectContext.rowCache.put(name, value);
            }
        }

        // split object lines into batches; a batch is only closed before a line that is not a tree, garland or plane trail
        String[] objectLines = objects.split("\n");
        ArrayList<ArrayList<String>> batches = new ArrayList<>();
        ArrayList<String> batch = new ArrayList<>();
        int groupSize = 0;
        for (int i = 0; i < objectLines.length; i++) {
            String line = objectLines[i];
            // Batches close only once they hold more than maxGroupSize lines, so every batch but
            // the last has at least maxGroupSize + 1 lines. With maxGroupSize 2 and lines A, B, C,
            // Tree, D, the batches are [A, B, C, Tree] and [D].
            boolean isAlbum = line.contains("Tree") || line.contains("Garland") || line.contains("PlaneTrail");
            if (!isAlbum && groupSize > effectContext.maxGroupSize) {
                batches.add(batch);
                batch = new ArrayList<>();
                groupSize = 0;
            }
            batch.add(line);
            groupSize += 1;
        }
        // futures.get(0) below relies on at least one batch existing.
        if (batch.size() > 0) {
            batches.add(batch);
        }

        // Batches are parsed concurrently on a pool of 16 threads, one ObjectParseTask per batch,
        // each given the threadCount read from config.
        ExecutorService executor = Executors.newFixedThreadPool(16);
        com.badlogic.gdx.utils.Array<Future<com.badlogic.gdx.utils.Array<Element>>> futures = new com.badlogic.gdx.utils.Array<>();
        for (int i = 0; i < batches.size(); i++) {
            ArrayList<String> strings = (ArrayList) batches.get(i);
            futures.add(executor.submit(effectContext.new ObjectParseTask(strings, threadCount)));
        }

        com.badlogic.gdx.utils.Array allObjects = null;
        try {
            // Results are collected in submission order, each get() blocking until its batch is
            // done, so elements keep the file's line order. The first batch's Array is reused and
            // extended with the rest.
            allObjects = futures.get(0).get();
            for (int i = 1; i < futures.size; i++) {
                com.badlogic.gdx.utils.Array<Element> elements = futures.get(i).get();
                allObjects.addAll(elements);
            }
        } catch (InterruptedException | ExecutionException exception) {
            // If a batch fails or the wait is interrupted, the error is reported and allObjects
            // keeps only the batches gathered so far, or stays null when the first one failed.
            ErrorReporting.report(exception);
        }

        AppDefaults.currentLocation = location;

        ItemList imageDirector = new ItemList(allObjects, timingArray);

        DayPhase[] timings = imageDirector.widgets;

        int len = timings.length;
        ArrayList<SceneTimeOfDay> timeOfDays = new ArrayList<SceneTimeOfDay>(len);
        int index = 0;
        // Phase 1 maps to UP, 2 to DOWN and 4 to NIGHT; any other value, such as 0 or 3, maps to
        // DAY. Each entry's index is its position in imageDirector.widgets.
        for (DayPhase dayPhase : timings) {
            SceneTimeOfDay.TimeOfDayType t;
            int phaseType = dayPhase.phase;
            if (phaseType == 1) {
                t = SceneTimeOfDay.TimeOfDayType.UP;
            } else if (phaseType == 2) {
                t = SceneTimeOfDay.TimeOfDayType.DOWN;
            } else if (phaseType != 4) {
                t = SceneTimeOfDay.TimeOfDayType.DAY;
            } else {
                t = SceneTimeOfDay.TimeOfDayType.NIGHT;
            }
            timeOfDays.add(new SceneTimeOfDay(index, dayPhase.startValue, dayPhase.endValue, t));

            index++;
        }

        // Weather is enabled only when config field 4 is 2 or more.
        boolean weatherEnabled = AppDefaults.lastErrorCode > 1;
        EnvironmentProvider environmentProvider = this.environmentProvider;
        TouchTracker touchProcessor = this.touchProcessor;
        RenderDeltaTimeProvider renderDeltaTimeProvider = this.renderDeltaTimeProvider;
        TranslationCalculator translationCalculator = this.translationManager;
        ConfigProvider configProvider = this.configProvider;
        RewindSpeedProvider rewindSpeedProvider = this.rewindSpeedProvider;

        // Scene sizes combine the app size provider with the width and height parsed from config
        // fields 1 and 2.
        SceneSizesInfoProvider sizesInfoProvider = new SceneSizesInfoProvider(this.appSizeInfoProvider, AppDefaults.defaultWidth, AppDefaults.defaultHeight);

        SceneTimeOfDayFormatter timeOfDayFormatter = new SceneTimeOfDayFormatter(timeOfDays);
        SceneWeatherFormatter weatherFormatter = new SceneWeatherFormatter(weatherEnabled);
        // The season formatter receives config field 3 through AppDefaults.updateCount.
        SceneSeasonFormatter seasonFormatter = new SceneSeasonFormatter(AppDefaults.updateCount);
        SceneFormatters sceneFormatters = new SceneFormatters(timeOfDayFormatter, weatherFormatter, seasonFormatter);

        SceneDependencies sceneDependencies = new SceneDependencies(environmentProvider, sceneFormatters, touchProcessor, renderDeltaTimeProvider, translationCalculator, configProvider, sizesInfoProvider, rewindSpeedProvider);

        SceneTheme sceneId = sceneInfo.id;
        // Objects come from the static ItemList.elements rather than from imageDirector, and
        // Kotlin's toList copies them into a List for the screen.
        com.badlogic.gdx.utils.Array<Element> sceneObjects = ItemList.elements;

        List objectElements = kotlin.collections.CollectionsKt.toList(sceneObjects);

        ConfigProvider configProviderRef = this.configProvider;

        return new SceneScreen(sceneId, objectElements, effectContext, startTime, sceneDependencies, sizesInfoProvider, configProviderRef, statsHolder, store, placeholder);
    }
}
