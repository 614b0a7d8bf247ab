package com.velvazo.livewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.launch.GraphicService;
import com.velvazo.livewallpapers.road.R;

import app.di.AppComponent2;
import app.graphics.HeadlessGdx;
import app.location.update.UpdateLocationInfoAction;
import app.network.di.OkHttpClientProvider;
import app.navigation.ScreenStateHolder;
import app.scene.model.SceneMode;
import app.scene.vo.SceneEnvironmentFactory;
import app.startup.DetailFragment;
import app.ui.handler.PreviewPresenter;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.ProgressState;
import weather.model.GeoCoordinates;
import weather.model.Location2;

import com.instacart.library.truetime.SntpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import sun.misc.Unsafe;

import stub.SntpResponder;
import stub.WeatherStubServer;

/**
 * The program's start under Robolectric with the stub servers (README "Run"): App from the manifest,
 * then the launcher screen and the wallpaper, each printing what it shows (widgets: WidgetsTest; the notification:
 * NotificationServiceTest).
 */
@RunWith(NativeLibRunner.class)
public class ProgramStart {
    public static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);
    public static WeatherStubServer server;
    private static SntpResponder ntp;
    private App app;

    /** Before App starts: it builds its one OkHttpClient early. */
    @BeforeClass
    public static void startServers() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        // 2.5 minutes ahead: the app keeps the whole minutes (2), whatever the round trip took
        ntp = SntpResponder.start(0, 150_000L);
        System.setProperty(SntpClient.SERVER_PROPERTY, ntp.address());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        System.clearProperty(SntpClient.SERVER_PROPERTY);
        server.stop();
        ntp.stop();
    }

    @Before
    public void placeHeathrow() throws InterruptedException {
        app = (App) RuntimeEnvironment.getApplication();
        settled(app);
        atHeathrow(app);
    }

    /**
     * The start's true-time sync moves the app's clock, which asks for one more update run 0.5 s later: a test
     * begins once that run has started, so it neither races the test nor reaches into the next one.
     */
    public static void settled(App app) throws InterruptedException {
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        await(() -> component.localeProvider.get().offsetMillis != 0);
        long moved = System.currentTimeMillis();
        await(() -> component.componentsUpdaterJobProvider.get().lastRunMillis > moved);
    }

    /** The started App's component, with Heathrow as the user's place. */
    public static AppComponent2 atHeathrow(App app) {
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        component.forecastMapperProvider.get().updateLocationInfo(new UpdateLocationInfoAction(component.sceneUseCaseProvider.get(), HEATHROW, false)).blockingAwait();
        return component;
    }

    /** Lets an outside app (browser, store, system settings) answer the intent, as Navigator checks. */
    public static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "Other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The texts of the visible text views under a view (itself visible), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static File buildFile(String name) throws Exception {
        // test-classes/robolectric.properties -> the build folder
        return new File(new File(ProgramStart.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile(), name);
    }

    @Test
    public void mainScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppCompatActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch).setup().get();
        TextView updated = activity.findViewById(R.id.updatedTextView);
        await(() -> updated.getText().toString().startsWith(app.getString(R.string.updated)));
        // the scene inside the app is a libGDX fragment around a presenter for the DETAIL place; its GL surface
        // gets no frames here: the presenter runs on the headless backend. The scene's encoded data can't load
        // (its error toast): report LOADED as a loaded scene does, and the weather shows
        DetailFragment scene = (DetailFragment) activity.getSupportFragmentManager().findFragmentByTag("GRAPHIC_CONTENT");
        PreviewPresenter presenter = (PreviewPresenter) scene.getApplicationListener();
        View content = activity.findViewById(R.id.contentLayout);
        try {
            onHeadlessGdx(presenter);
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            presenter.lwpCallbacks.reportStatus(ProgressState.LOADED);
            await(() -> content.getVisibility() == View.VISIBLE);
            screenshot(activity, presenter);
        } finally {
            dispose(presenter);
        }
        assertSame(SceneMode.DETAIL, presenter.graphicPlace);
    }

    private void screenshot(AppCompatActivity activity, PreviewPresenter presenter) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = buildFile("program-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(root);
        System.out.println("Main screen (" + activity.getClass().getSimpleName() + ", \"" + activity.getTitle() + "\"): " + texts);
        System.out.println("  scene: " + presenter.graphicPlace + " presenter");
        System.out.println("  screenshot: " + png);

        TextView updated = activity.findViewById(R.id.updatedTextView);
        assertTrue(texts.containsAll(List.of("Heathrow", updated.getText().toString(), app.getString(R.string.volume_on))));
        assertNotEquals(shot.getPixel(0, 0), shot.getPixel(0, shot.getHeight() - 1));
    }

    /** The manifest's wallpaper service, created. */
    public static GraphicService wallpaperService(App app) throws Exception {
        String name = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0).serviceInfo.name;
        return (GraphicService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
    }

    /** The service's engine as the system starts it: attached (Robolectric does not attach it) and given a surface. */
    public static WallpaperService.Engine startEngine(GraphicService service) throws Exception {
        WallpaperService.Engine engine = service.onCreateEngine();
        Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", ((Unsafe) unsafe.get(null)).allocateInstance(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper")));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurfaceFrame") ? new Rect(0, 0, 1080, 1920)
                        : method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null);
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        return engine;
    }

    /**
     * libGDX on Android draws on a GL thread that gets no surface here: a presenter runs on the headless backend,
     * with the scene's data asset present but empty (its encoded data is not here).
     */
    public static void onHeadlessGdx(PreviewPresenter presenter) throws Exception {
        HeadlessGdx.start();
        File road = new File(HeadlessGdx.assets, "com.velvazo.livewallpapers.road");
        road.mkdirs();
        new File(road, "data").createNewFile();
        presenter.create();
        presenter.resize(1080, 1920);
    }

    /**
     * Disposes a presenter run by onHeadlessGdx. Its failing scene re-selects itself, and a reload under way may
     * subscribe again while it is cut: cut again until its error toasts stop, so none lands in the next test.
     */
    public static void dispose(PreviewPresenter presenter) throws InterruptedException {
        presenter.dispose();
        int toasts;
        do {
            toasts = ShadowToast.shownToastCount();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            presenter.disposables.disposeAll();
        } while (ShadowToast.shownToastCount() != toasts);
    }

    @Test
    public void wallpaper() throws Exception {
        GraphicService service = wallpaperService(app);
        startEngine(service);
        PreviewPresenter presenter = service.detailDisposable;
        ScreenStateHolder places = presenter.useCases2.graphicModeUseCase.graphicModeProvider;
        EnvironmentState defaults = presenter.module.weatherCache.postEffectsHandler.end;
        try {
            onHeadlessGdx(presenter);
            await(() -> ShadowToast.getTextOfLatestToast() != null && presenter.module.weatherCache.postEffectsHandler.end != defaults);
            presenter.render();
            // the scene's load stops on its encoded data (an earlier test's leftover Rx work may log too)
            Throwable stop = ShadowLog.getLogs().stream().map(log -> log.throwable)
                    .filter(thrown -> thrown != null && "encoded scene data is not decoded".equals(thrown.getMessage())).findFirst().orElse(null);
            EnvironmentState environment = presenter.module.weatherCache.postEffectsHandler.end;
            System.out.println("Wallpaper (" + service.getClass().getSimpleName() + "): " + presenter.graphicPlace + " presenter, places " + places.enabledFeatures.value);
            System.out.println("  scene ROAD: " + stop + "; toast \"" + ShadowToast.getTextOfLatestToast() + "\"; scene " + presenter.currentScene);
            System.out.println("  loading screen " + presenter.loadingScene.width + "x" + presenter.loadingScene.height + ", batch flushes " + presenter.loadingScene.getBatch().renderCalls);
            System.out.println("  environment: " + environment.weather + ", sun " + environment.sun.dayAngle + ", season " + environment.season
                    + "; clock " + presenter.module.widgetRepository.speed);

            assertEquals(Set.of(SceneMode.LWP), places.enabledFeatures.value);
            assertNotNull(stop);
            assertNull(presenter.currentScene);
            // the preview and the logo: one flush on the texture switch, one at the end
            assertEquals(2, presenter.loadingScene.getBatch().renderCalls);
            assertNotEquals(new SceneEnvironmentFactory().createWeather(), environment.weather);
            // pause lets go of the show type and clock streams (channels 0, 1), resume binds them again
            presenter.pause();
            assertTrue(presenter.disposables.channels.get(0).isDisposed() || presenter.disposables.channels.get(0).get().isDisposed());
            presenter.resume();
            assertFalse(presenter.disposables.channels.get(1).get().isDisposed());
        } finally {
            dispose(presenter);
        }
        await(() -> places.enabledFeatures.value.isEmpty());
    }
}
