/*
 * Drives the real main screen, started as the program starts, through Robolectric with native
 * libraries loaded. open() builds the activity, grabs its scene presenter, moves that onto the
 * headless libGDX backend and waits until hourly, daily, updated and source texts are filled. Each
 * test then works the screen: touches forwarded to the scene, pull-to-refresh, scrubbing the
 * hourly strip, the overflow menu, the weather-source link, the rate card, the volume popup and
 * the soft update. The scene field links open() to the @After step that disposes it.
 */
package app.detail;

import static com.velvazo.livewallpapers.ProgramStart.atHeathrow;
import static com.velvazo.livewallpapers.ProgramStart.await;
import static com.velvazo.livewallpapers.ProgramStart.installAppFor;
import static com.velvazo.livewallpapers.ProgramStart.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.di.AppComponent2;
import app.navigation.IntentFactory;
import app.navigation.Screen;
import app.navigation.ScreenIntents;
import app.startup.DetailFragment;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import app.ui.handler.PreviewPresenter;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.daily.DailyInfoView;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.view.hourly.HourlyInfoView;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity;
import com.velvazo.livewallpapers.road.R;
import e.a.b.a.environment.ProgressState;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen from the program's start. */
@RunWith(NativeLibRunner.class)
public class DetailScreenTest extends FromProgramStart {
    /**
     * The program installs its own App class as the application, so this cast is what reaches
     * applicationComponent and the other wiring the tests use.
     */
    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The scene inside the screen, run on the headless backend: its pipeline gives the shown time and weather. */
    private PreviewPresenter scene;

    @After
    public void disposeScene() throws InterruptedException {
        // Tests that never call open() leave scene null, so there is nothing to dispose.
        if (scene != null) {
            // the scene's load ends in an error toast (its encoded data is not here): let it land in this test
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            ProgramStart.dispose(scene);
        }
    }

    /**
     * controller.setup() runs create, start, resume and visible in one step. The order after it
     * matters: the presenter must be on the headless backend and its channel 2 cut before waiting,
     * or the failing scene load keeps re-selecting the scene.
     */
    private DetailActivity open(ActivityController<DetailActivity> controller) throws Exception {
        DetailActivity activity = controller.setup().get();
        // The fragment tagged "GRAPHIC_CONTENT" hosts the scene; its application listener is the
        // PreviewPresenter that the tests poke at.
        scene = (PreviewPresenter) ((DetailFragment) activity.getSupportFragmentManager().findFragmentByTag("GRAPHIC_CONTENT")).getApplicationListener();
        ProgramStart.onHeadlessGdx(scene);
        // the scene can't load here and its fallback re-selects it twice per failure: cut the scene data stream (channel 2)
        scene.disposables.disposeChannel(2);
        HourlyInfoView hourly = activity.findViewById(R.id.hourlyInfoView);
        DailyInfoView daily = activity.findViewById(R.id.dailyInfoView);
        // More than one hourly item is needed, so that the strip can scroll past the first "now"
        // entry; both text prefixes prove the forecast has been bound.
        await(() -> hourly.hourlyItems.getAdapterItemCount() > 1 && daily.dailyItems.getAdapterItemCount() > 0
                && text(activity, R.id.updatedTextView).startsWith(app().getString(R.string.updated))
                && text(activity, R.id.weatherSourceTextView).startsWith(app().getString(R.string.weather_provided)));
        return activity;
    }

    @Test
    public void showsPlaceAndWeatherHandsTouchesToTheSceneReloadsOnPullAndScrubbingMovesTheShownTime() throws Exception {
        atHeathrow(app());
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class);
        DetailActivity activity = open(controller);
        assertEquals("Heathrow", text(activity, R.id.locationTextView));
        assertFalse(text(activity, R.id.tempTextView).isEmpty());
        assertTrue(text(activity, R.id.weatherSourceTextView).startsWith(app().getString(R.string.weather_provided)));
        HourlyInfoView hourly = activity.findViewById(R.id.hourlyInfoView);
        assertEquals(app().getString(R.string.now), hourly.hourlyItems.getAdapterItem(0).getModel().timeText);

        // The observer subscribes before any touch is sent, so it records every event for the
        // fragment render mode from here on.
        TestObserver<TouchEvent> touches = ((AppComponent2) app().applicationComponent).clockStoreProvider.get().touchesFor(RenderMode.FRAGMENT).test();
        // a newer touch cancels one still pending (one slot): send each once the last has arrived
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            int arrived = touches.valueCount();
            // The loop sends DOWN, MOVE, UP in that order; the action value also shifts y, so each
            // event has its own position.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 200 + action, 0));
            await(() -> touches.valueCount() > arrived);
        }
        assertEquals(List.of(TouchEvent.TouchType.DOWN, TouchEvent.TouchType.MOVE, TouchEvent.TouchType.UP),
                touches.values().stream().map(touch -> touch.type).collect(Collectors.toList()));

        int requests = server.requests.get();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // SwipeRefreshLayout keeps its listener in the private field "mListener"; calling it
        // directly does what a pull gesture would. The request count taken just before proves the
        // refresh reached the server.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertTrue(refresh.isRefreshing());
        await(() -> !refresh.isRefreshing());
        assertTrue(server.requests.get() > requests);

        String now = text(activity, R.id.timeTextView);
        // Scrolling by the full content width moves to the far end of the hourly strip, so the
        // shown time has to change from "now".
        hourly.scrollBy(hourly.contentWidth, 0);
        await(() -> !text(activity, R.id.timeTextView).equals(now));
        // leaving the screen puts the scene back to now
        controller.pause().stop();
        // Reusing the same controller resumes the same activity instance, so the text read before
        // is compared on the same view.
        controller.restart().start().resume();
        await(() -> text(activity, R.id.timeTextView).equals(now));
    }

    /** Opens the overflow menu and clicks the item; the activity it started. */
    private static Intent opened(DetailActivity activity, int item) throws Exception {
        ListView list = menu(activity);
        for (int i = 0; i < list.getCount(); i++) {
            if (((MenuItem) list.getItemAtPosition(i)).getItemId() == item) {
                list.performItemClick(null, i, item);
            }
        }
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static ListView menu(DetailActivity activity) {
        activity.findViewById(R.id.menuButton).performClick();
        // The menu is a popup window, so its list is looked up in the popup's content view rather
        // than in the activity.
        return findList(shadowOf(app()).getLatestPopupWindow().getContentView());
    }

    /**
     * Depth-first search: it returns the first ListView met in child order, or null when the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void placeMenuItemsAndSourceLinkOpenTheirScreens() throws Exception {
        atHeathrow(app());
        DetailActivity activity = open(Robolectric.buildActivity(DetailActivity.class));
        activity.findViewById(R.id.locationLayout).performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // the scene shows in the app (set-wallpaper item); buy-pro is hidden, and with one scene "another scenes" replaces "scenes"
        ListView list = menu(activity);
        // The ids are collected in list order, so the assertion checks both which items show and
        // their order.
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(((MenuItem) list.getItemAtPosition(i)).getItemId());
        }
        assertEquals(List.of(R.id.setWallpaperMenu, R.id.anotherScenes, R.id.rateMenu, R.id.reportIssueMenu, R.id.settingsMenu), shown);
        ScreenIntents intents = new ScreenIntents(new IntentFactory(app()));
        for (Screen outside : List.of(Screen.SET_WALLPAPER, Screen.ANOTHER_SCENES, Screen.RATE)) {
            // installAppFor gets each intent that leaves the app, plus a bare chooser, before the
            // click that starts it.
            installAppFor(intents.createIntent(outside, app(), null));
        }
        installAppFor(new Intent(Intent.ACTION_CHOOSER));
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, opened(activity, R.id.setWallpaperMenu).getAction());
        assertEquals(app().getString(R.string.another_scenes_market_app_link), opened(activity, R.id.anotherScenes).getDataString());
        assertEquals(app().getString(R.string.market_app_link), opened(activity, R.id.rateMenu).getDataString());
        Intent mail = opened(activity, R.id.reportIssueMenu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Report " + app().getString(R.string.report_tag) + " v. "));
        assertEquals(SettingsActivity.class.getName(), opened(activity, R.id.settingsMenu).getComponent().getClassName());

        // now lies between the last METAR and MET Norway's next hour: the nearer one's source shows
        String link = app().getString(text(activity, R.id.weatherSourceTextView).endsWith(app().getString(R.string.metar)) ? R.string.metar_link : R.string.met_norway_link);
        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        activity.findViewById(R.id.weatherSourceTextView).performClick();
        assertEquals(link, shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateCardVolumePopupAndSoftUpdateShowUnderTheirCounters() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        // Six launches are stored, and opening the screen counts one more, hence 7 below. Together
        // with an install time three days back (3 × 86,400,000 ms), that count is what the rate
        // card shows under.
        prefs.edit().putInt("launch_count_key", 6).commit();
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).firstInstallTime = System.currentTimeMillis() - 3 * 86_400_000L;
        FakeAppUpdateManager store = new FakeAppUpdateManager(app());
        // The fake store offers an update with version code 2; lockProvider2 makes the screen use
        // this store.
        store.setUpdateAvailable(2);
        atHeathrow(app()).lockProvider2 = () -> store;
        DetailActivity activity = open(Robolectric.buildActivity(DetailActivity.class));

        assertEquals(7, prefs.getInt("launch_count_key", 0));
        View rateCard = activity.findViewById(R.id.rateMeView);
        await(() -> rateCard.getVisibility() == View.VISIBLE);
        installAppFor(new ScreenIntents(new IntentFactory(app())).createIntent(Screen.RATE, app(), null));
        activity.findViewById(R.id.rateMePositiveButton).performClick();
        assertEquals(app().getString(R.string.market_app_link), shadowOf(app()).getNextStartedActivity().getDataString());
        // A positive answer opens the market link and sets "dont_show_rate_message_key", after
        // which the card hides.
        await(() -> prefs.getBoolean("dont_show_rate_message_key", false) && rateCard.getVisibility() != View.VISIBLE);

        // the in-app sound plays at 25 % until set: the popup offers to mute it
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("VOLUME_POPUP") != null);
        // Idling the main looper runs the popup's pending layout work, so its button exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.volumeOnButton).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("VOLUME_POPUP") == null);
        // Pressing the button stores volume 0; -1 as the default shows the key was actually
        // written.
        assertEquals(0, prefs.getInt("sounds_volume_key", -1));

        // the soft update waits for the scene: its encoded data can't load here, so report LOADED as a loaded scene does
        scene.lwpCallbacks.reportStatus(ProgressState.LOADED);
        await(store::isConfirmationDialogVisible);
    }
}
