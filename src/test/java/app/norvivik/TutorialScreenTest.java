package app.norvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import app.data.settings.WeatherPreferences;
import app.mvp.fragment.InjectingApp;
import app.navigation.IntentFactory;
import app.navigation.Navigator;
import app.navigation.ReportHolder;
import app.navigation.ScreenIntents;
import app.network.di.GsonProvider;
import app.norvivik.NorviVikPresenter;
import app.norvivik.NorviVikUseCases;
import app.permission.PermissionManager;
import app.reporting.ToastDisplayer;
import app.wallpaper.usecase.PreferencesHolder;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J31: the free tutorial remembers the launch it was shown at, and its scenes button opens the scenes screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingApp.class)
public class TutorialScreenTest {
    @Test
    public void freeTutorialRemembersTheLaunchAndOpensScenes() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherPreferences prefs = new WeatherPreferences(PreferenceManager.getDefaultSharedPreferences(app), GsonProvider.createGson());
        prefs.launchCount.set(9);
        ReportHolder holder = new ReportHolder();
        Navigator navigator = new Navigator(app, holder, new ScreenIntents(new IntentFactory(app)), new ToastDisplayer(app));
        InjectingApp.injector = instance -> {
            NorviVikActivity activity = (NorviVikActivity) instance;
            activity.permissionsManager = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
            activity.navigationDispatcher = holder;
            activity.presenterProvider = () -> new NorviVikPresenter(new NorviVikUseCases(new PreferencesHolder(prefs)), navigator);
        };
        NorviVikActivity activity = Robolectric.buildActivity(NorviVikActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, PreferenceManager.getDefaultSharedPreferences(app).getInt("tutorial_showed_free_last_launch_key", -1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scenes = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), scenes.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
