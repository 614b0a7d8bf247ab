/*
 * Starts the app's wallpaper service and engine through ProgramStart before each test. Each test
 * then feeds the engine synthetic MotionEvents and inspects what follows: which activity starts,
 * which touch reaches the scene's location cache, and whether the free tutorial opens. The main
 * looper is idled after each gesture so that posted work runs before any assertion. Real sleeps
 * separate the opening attempts, because opening is limited to once a second by wall-clock time.
 */
package com.velvazo.livewallpapers.clean.presentation.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.scene.model.PurchasedStatus;
import app.touch.TouchEvent;
import app.ui.handler.PreviewPresenter;
import app.wallpaper.usecase.ScenePurchaseDependencies;
import app.wallpaper.usecase.ScenePurchaseFlowMapper;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** From the wallpaper's start: gestures open the main screen, touches reach the scene, the free tutorial's gate. */
@RunWith(NativeLibRunner.class)
public class GraphicServiceTest extends FromProgramStart {
    private App app;
    private GraphicService service;
    private WallpaperService.Engine engine;
    /**
     * Taken from the service's detailDisposable field; the tests reach the preview state, the
     * touch module and the use cases through it.
     */
    private PreviewPresenter presenter;


    /**
     * Runs before each test, so every test gets a freshly started engine and its own presenter.
     */
    @Before
    public void startWallpaper() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        service = ProgramStart.wallpaperService(app);
        engine = ProgramStart.startEngine(service);
        presenter = service.detailDisposable;
    }

    /**
     * Pointer i gets id i at x = 100 + 100 * i, y = 200; for example, a count of 3 gives x values
     * of 100, 200 and 300. Down time and event time are both the given time.
     */
    private static MotionEvent fingers(int count, int action, long time) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = 100 + 100 * i;
            places[i].y = 200;
        }
        return MotionEvent.obtain(time, time, action, count, ids, places, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /**
     * Two down/up pairs with the second down 150 ms after the first, all on the uptime clock;
     * idling afterwards lets anything the engine posted run before the caller asserts.
     */
    private void doubleTap() {
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(fingers(1, MotionEvent.ACTION_DOWN, now));
        engine.onTouchEvent(fingers(1, MotionEvent.ACTION_UP, now + 50));
        engine.onTouchEvent(fingers(1, MotionEvent.ACTION_DOWN, now + 150));
        engine.onTouchEvent(fingers(1, MotionEvent.ACTION_UP, now + 200));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A single ACTION_MOVE carrying three pointers at once.
     */
    private void threeFingers() {
        engine.onTouchEvent(fingers(3, MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The handler reads the wall clock. */
    private static void aSecondLater() throws InterruptedException {
        // 1001 ms rather than 1000 keeps the gap strictly over a second, so the earlier opening no
        // longer blocks the next one.
        Thread.sleep(1001);
    }

    /** The main screen opened from the wallpaper, once. */
    private void assertOpened() {
        // Checks the target and the extra, then that nothing else was queued, so two gestures
        // within the second produced only one start.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("KEY_FROM_SERVICE", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void doubleTapOrThreeFingersOpenTheMainScreenAtMostOnceASecondAndNeverInPreview() throws Exception {
        // DOUBLE_TAP by default: three fingers do nothing, a second double tap within the second does nothing
        threeFingers();
        assertNull(shadowOf(app).getNextStartedActivity());
        doubleTap();
        doubleTap();
        assertOpened();

        // The value "2" switches opening to three fingers; the looper is idled afterwards so any
        // work posted on the change runs before the next gesture.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("open_settings_mode_key", "2").commit();
        shadowOf(Looper.getMainLooper()).idle();
        aSecondLater();
        doubleTap();
        assertNull(shadowOf(app).getNextStartedActivity());
        threeFingers();
        // The second three-finger touch falls within the same second, so assertOpened proves it
        // started nothing.
        threeFingers();
        assertOpened();

        // the wallpaper's preview (libGDX hands the engine's isPreview() to the presenter)
        aSecondLater();
        // Called directly here, in place of libGDX.
        presenter.previewStateChange(true);
        threeFingers();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wallpaperTouchesReachTheSceneUntilTheMainScreenIsActive() throws Exception {
        try {
            // Starts the scene without a display, so touches flow into the location cache;
            // disposed in finally so it does not outlive the test.
            ProgramStart.onHeadlessGdx(presenter);
            engine.onTouchEvent(fingers(1, MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis()));
            ProgramStart.await(() -> presenter.module.locationCache.lastTouchEvent != null
                    && presenter.module.locationCache.lastTouchEvent.type == TouchEvent.TouchType.DOWN);
            // 100 is the x of the first pointer built by fingers.
            assertEquals(100f, presenter.module.locationCache.lastTouchEvent.rawX, 0f);

            // while the main screen shows, the scene takes the touches of its in-app view instead (starting with a lift at 0, 0)
            presenter.useCases2.customTouchesUseCase.detailIsActiveUseCase.graphicModeProvider.isActive.setValue(true);
            ProgramStart.await(() -> presenter.module.locationCache.lastTouchEvent.type == TouchEvent.TouchType.UP);
            // This lift from the engine is at x = 100; after the wait, rawX still reads 0, which
            // shows the engine's touch was ignored while the main screen is active.
            engine.onTouchEvent(fingers(1, MotionEvent.ACTION_UP, SystemClock.uptimeMillis()));
            Thread.sleep(300);
            assertEquals(0f, presenter.module.locationCache.lastTouchEvent.rawX, 0f);
        } finally {
            ProgramStart.dispose(presenter);
        }
    }

    @Test
    public void theFreeTutorialStaysShutForTheRoadSceneWhichIsNotForSale() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("launch_count_key", 8).putInt("tutorial_showed_free_last_launch_key", 7).commit();
        ScenePurchaseDependencies gate = presenter.useCases2.freeTutorialUseCase;
        // Confirms that the scene the gate looks at is NOT_FOR_SALE before the flow itself is
        // checked.
        assertSame(PurchasedStatus.NOT_FOR_SALE, gate.sceneInfoUseCase.getSceneInfoStream().blockingFirst().purchasedStatus);
        // Applying the mapper to true yields FALSE, meaning the gate stays shut.
        assertEquals(Boolean.FALSE, ((Observable<?>) new ScenePurchaseFlowMapper<>(gate).apply(true)).blockingFirst());
        try {
            ProgramStart.onHeadlessGdx(presenter);
            // past the gate's 500 ms debounce
            Thread.sleep(800);
            // Idling after the sleep lets any start queued on the main looper appear before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            ProgramStart.dispose(presenter);
        }
    }
}
