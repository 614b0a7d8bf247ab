/*
 * Wires one scene's object graph by hand: a parallax chain, environment and config providers,
 * touch and size info, all fed into a single SceneBuilder. Everything is built once in the
 * constructor and exposed as final fields, so sharing happens by passing the same instances along.
 */
package app.widget;

import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.parallax.AutoScrollModifier;
import app.parallax.ParallaxModifier;
import app.parallax.SmootherTranslationModifier;
import app.parallax.TranslationCalculator;
import app.parallax.sensor.AccelerometerModifier;
import app.parallax.sensor.AccelerometerProvider;
import app.scene.SceneBuilder;
import app.scene.animation.KeyframeAnimator;
import app.scene.provider.AppSizeInfo;
import app.scene.provider.ConfigProvider;
import app.scene.provider.EnvironmentProvider;
import app.scene.provider.RenderDeltaTimeProvider;
import app.scene.provider.RewindSpeedProvider;
import app.scene.vo.SceneEnvironmentFactory;
import app.touch.TouchTracker;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetModule {
    public final RenderDeltaTimeProvider eventBus;
    public final EnvironmentState configStore;
    public final RewindSpeedProvider widgetRepository;
    public final KeyframeAnimator cacheHolder;
    public final EnvironmentProvider weatherCache;
    public final TouchTracker locationCache;
    public final ConfigProvider settingsStore;
    public final AppSizeInfo clockStore;
    public final AccelerometerProvider gridLayout;
    public final AccelerometerModifier listLayout;
    public final AutoScrollModifier themeLayout;
    public final SmootherTranslationModifier iconLayout;
    public final ParallaxModifier textLayout;
    public final TranslationCalculator sizeLayout;
    public final SceneBuilder widgetUseCase;

    public WidgetModule(LwpConfig config) {
        // config only reaches ConfigProvider; every other part is built without it.
        Intrinsics.checkNotNullParameter(config, "config");
        eventBus = new RenderDeltaTimeProvider();
        configStore = new SceneEnvironmentFactory().createEnvironment(true);
        widgetRepository = new RewindSpeedProvider();
        // configStore must exist before KeyframeAnimator, which must exist before
        // EnvironmentProvider, because each takes the previous one.
        cacheHolder = new KeyframeAnimator(configStore);
        weatherCache = new EnvironmentProvider(cacheHolder);
        locationCache = new TouchTracker();
        settingsStore = new ConfigProvider(config);
        clockStore = new AppSizeInfo();
        gridLayout = new AccelerometerProvider();
        listLayout = new AccelerometerModifier();
        themeLayout = new AutoScrollModifier();
        // themeLayout is wrapped here, so it has to be created on the line above; the same
        // AutoScrollModifier instance stays reachable through both fields.
        iconLayout = new SmootherTranslationModifier(0.5F, themeLayout);
        textLayout = new ParallaxModifier(0.5F);
        // TranslationCalculator receives the accelerometer provider, the accelerometer modifier,
        // the smoothed auto-scroll and the parallax modifier, in this argument order.
        sizeLayout = new TranslationCalculator(gridLayout, listLayout, iconLayout, textLayout);
        // Built last because it takes seven of the fields above as arguments.
        widgetUseCase = new SceneBuilder(locationCache, weatherCache, settingsStore, clockStore, eventBus, widgetRepository, sizeLayout);
    }
}
