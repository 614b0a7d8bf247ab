/*
 * Exercises the use cases the wallpaper presenter reads from, using real objects and no Android
 * runtime. The first test builds the presenter's touch source: DetailIsActiveUseCase watches
 * ScreenStateHolder, and switchMap with ActiveTouchMapper picks the CustomTouchesUseCase stream
 * that matches the current state. The second test feeds EnvironmentFormatter one
 * EnvironmentTimePoint and a season, and checks which inputs reach the resulting EnvironmentState.
 * The third test treats NotBoughtTouchFilter as a three-argument predicate over launch counts and
 * purchase state.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.navigation.ScreenStateHolder;
import app.scene.data.TouchEventRouter;
import app.scene.model.PurchasedStatus;
import app.scene.vo.SceneEnvironmentFactory;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import app.wallpaper.scene.EnvironmentFormatter;
import app.wallpaper.scene.ManualEnvironmentFormatter;
import app.wallpaper.scene.PrecipitationTypeFormatter;
import app.wallpaper.usecase.ActiveTouchMapper;
import app.wallpaper.usecase.CustomTouchesUseCase;
import app.wallpaper.usecase.DetailIsActiveUseCase;
import app.wallpaper.usecase.NotBoughtTouchFilter;
import app.weather.model.sun.DayNightProgress;
import app.weather.model.sun.SunState;

import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.Season;
import e.a.b.a.environment.WeatherState;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import weather.model.DayMillis;
import weather.model.EnvironmentTimePoint;
import weather.model.MoonInfo;
import weather.model.Precipitation;
import weather.model.Weather;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

/** The use-case side of the wallpaper: what the wallpaper presenter reads. */
public class WallpaperUseCasesTest {

    @Test
    public void wallpaperTouchesReachTheSceneUntilTheDetailScreenIsActive() {
        ScreenStateHolder screens = new ScreenStateHolder();
        DetailIsActiveUseCase detail = new DetailIsActiveUseCase(screens);
        // The trampoline scheduler runs routing on the calling thread, so each touch reaches the
        // observer before blockingAwait returns.
        CustomTouchesUseCase touches = new CustomTouchesUseCase(new TouchEventRouter(Schedulers.trampoline()), detail);
        // the presenter's touch source: wallpaper touches, or the in-app ones while the detail screen shows
        TestObserver<TouchEvent> seen = detail.observeDetailActive().switchMap(new ActiveTouchMapper<>(touches)).test();
        TouchEvent wallpaper = new TouchEvent(10f, 20f, TouchEvent.TouchType.DOWN);
        TouchEvent inApp = new TouchEvent(30f, 40f, TouchEvent.TouchType.MOVE);
        touches.touch(wallpaper, RenderMode.LWP).blockingAwait();
        touches.touch(inApp, RenderMode.FRAGMENT).blockingAwait();
        // This switches the source from wallpaper touches to in-app touches.
        screens.isActive.setValue(true);
        touches.touch(wallpaper, RenderMode.LWP).blockingAwait();
        touches.touch(inApp, RenderMode.FRAGMENT).blockingAwait();

        // each source starts with a released touch at (0, 0)
        seen.assertValueCount(4);
        // Trace of the four values: (0, 0) from the wallpaper source, then the wallpaper touch.
        // The in-app touch is dropped. After the switch come (0, 0), then the in-app touch, while
        // the second wallpaper touch is dropped.
        assertSame(wallpaper, seen.values().get(1));
        assertSame(inApp, seen.values().get(3));
    }

    @Test
    public void theSceneEnvironmentFollowsTheWeatherAndTheSun() {
        PrecipitationTypeFormatter types = new PrecipitationTypeFormatter();
        SceneEnvironmentFactory defaults = new SceneEnvironmentFactory();
        EnvironmentFormatter formatter = new EnvironmentFormatter(defaults, new ManualEnvironmentFormatter(defaults, types), types);
        // Of these arguments, the test expects -3, 0.8, the precipitation amount 0.6, SNOW, true,
        // the 0.5 percent and the 0.2 percent to reach WeatherState. The 0.5 comes before the 0.2
        // there. The 0.9 precipitation percent, the wind, 1000 and "snow" are not compared.
        Weather snowStorm = new Weather(-3f, CollectionUtils.toPercent(0.8f),
                new Precipitation(0.6f, CollectionUtils.toPercent(0.9f), Precipitation.PrecipitationType.SNOW), true,
                new Wind(10f, new Angle(0f)), 1000f, CollectionUtils.toPercent(0.2f), null, CollectionUtils.toPercent(0.5f),
                "snow", WeatherSource.MetarAndMetNorway);
        // Only the third argument (50, the sun's maximum angle) and the 250 day angle are compared
        // below.
        SunState evening = new SunState(new DayMillis(0), new DayMillis(0), 50f, -40f, new Angle(250f),
                new DayNightProgress(CollectionUtils.toPercent(0.9f), DayNightProgress.TimeOfDay.DAY), 0f);
        MoonInfo quarter = new MoonInfo(CollectionUtils.toPercent(0.25f));

        EnvironmentState state = formatter.buildEnvironment(
                new EnvironmentTimePoint(0L, new WeatherTimePoint(0L, snowStorm), evening, quarter), Season.WINTER);
        // assertEquals relies on WeatherState's equals comparing values.
        assertEquals(new WeatherState(-3f, CollectionUtils.toPercent(0.8f), CollectionUtils.toPercent(0.6f),
                WeatherState.PrecipitationType.SNOW, true, CollectionUtils.toPercent(0.5f), CollectionUtils.toPercent(0.2f)), state.weather);
        assertEquals(250f, state.sun.dayAngle.value, 0f);
        assertEquals(50f, state.sun.sunMaxAngle, 0f);
        assertEquals(0.25f, state.moon.value, 0f);
        assertSame(Season.WINTER, state.season);

        // no weather at that time: the scene's default weather, still under the real sun
        EnvironmentState noWeather = formatter.buildEnvironment(new EnvironmentTimePoint(0L, null, evening, quarter), Season.WINTER);
        // A freshly created default weather must equal the one in the state, so createWeather has
        // to give equal values on every call.
        assertEquals(defaults.createWeather(), noWeather.weather);
        assertEquals(250f, noWeather.sun.dayAngle.value, 0f);
    }

    @Test
    public void theFreeTutorialIsDueOnlyForAnUnboughtSceneAtANewBlockOfFourLaunches() {
        NotBoughtTouchFilter<Integer, Integer, PurchasedStatus, Boolean> due = new NotBoughtTouchFilter<>();
        // launch count, the launch count it last showed at, the current scene's purchase state
        assertTrue(due.apply(1, 0, PurchasedStatus.NOT_BOUGHT));
        assertTrue(due.apply(8, 7, PurchasedStatus.NOT_BOUGHT));
        // Not due: launch 7 after 4, zero launches, or a bought scene even at 8 after 7.
        assertFalse(due.apply(7, 4, PurchasedStatus.NOT_BOUGHT));
        assertFalse(due.apply(0, 0, PurchasedStatus.NOT_BOUGHT));
        assertFalse(due.apply(8, 7, PurchasedStatus.BOUGHT));
    }
}
