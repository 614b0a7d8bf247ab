/*
 * Robolectric tests that rebuild the conditions behind the main screen's prompts from the app's
 * own parts. Each check builds a stream from preferences observables and app functions, and sets
 * stored values or the package install time through Robolectric shadows. It then reads the first
 * emission with a blocking call. The soft-update test adds FakeAppUpdateManager and a trampoline
 * scheduler so the update check runs on the calling thread. It also idles the main looper so
 * queued callbacks arrive before offers are counted.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import app.data.settings.DeviceInfo;
import app.data.settings.EnableFlagAction;
import app.data.settings.LaunchCountUpdateMapper;
import app.data.settings.SetEnabledAction;
import app.data.settings.WeatherPreferences;
import app.settings.prefs.SetVolumeTask;
import app.settings.prefs.SoundPrefs;
import app.network.di.GsonProvider;
import app.scene.data.AppUpdateDependencies;
import app.scene.data.AppUpdateSource;
import app.scene.data.ConfigProviders;
import app.data.settings.RemoteConfigCache;
import app.settings.prefs.SetUpdateAskedTask;
import app.settings.prefs.SetUpdateFailedTask;
import app.settings.prefs.UpdatePrefs;
import app.wallpaper.usecase.AccessibilityFilter;
import app.wallpaper.usecase.DontShowFilter;
import app.wallpaper.usecase.SoftUpdateInfoMapper;
import app.wallpaper.usecase.UpdateFailedChecker;
import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.os.Looper;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import app.wallpaper.usecase.SaleSceneHolder;
import app.wallpaper.usecase.VolumePopupCombiner;
import app.weather.WeatherWiring;
import io.reactivex.Completable;
import io.reactivex.Observable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rate-me card and the volume popup of the main screen, over the streams ScenesPresenter
 * subscribes on its first attach, and the actions their answers run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailPromptsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds these fields again for each test, so stored preferences written in one test
     * start from this test's own wiring.
     */
    private final WeatherWiring wiring = new WeatherWiring(app);
    private final WeatherPreferences prefs = wiring.preferencesStore.prefs;

    /**
     * A new SaleSceneHolder is built on every call, so each check reads the current install time
     * and launch count. The stored don't-show flag is the source stream, and DontShowFilter turns
     * it into the shown or hidden answer.
     */
    private boolean rateMeShown() {
        SaleSceneHolder rateMe = new SaleSceneHolder(prefs, wiring.timeCache, new DeviceInfo(app, wiring.timeCache));
        return (Boolean) prefs.dontShowRateMessage.asObservable().flatMap(new DontShowFilter<>(rateMe)).blockingFirst();
    }

    @Test
    public void rateMeNeedsMoreThanSixLaunchesAndTwoDaysSinceInstallUntilAnswered() {
        long now = System.currentTimeMillis();
        // Installed three days ago, well past the two-day limit, so only the six launches keep the
        // card hidden.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = now - 3 * 86_400_000L;
        prefs.launchCount.set(6);
        assertEquals(false, rateMeShown());
        // each start of the screen counts one launch
        prefs.observeLaunchCount().firstOrError().flatMapCompletable(new LaunchCountUpdateMapper<>(prefs)).blockingAwait();
        // One launch added to 6 gives 7, which passes the more-than-six rule.
        assertEquals(7, prefs.launchCount.asObservable().blockingFirst().getAsInt());
        assertEquals(true, rateMeShown());

        // 47 and 49 hours on either side of 48 pin the install-age limit to exactly two days.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = now - 47 * 3_600_000L;
        assertEquals(false, rateMeShown());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = now - 49 * 3_600_000L;
        assertEquals(true, rateMeShown());
        // rating or closing the card hides it for good
        Completable.fromAction(new SetEnabledAction(prefs)).blockingAwait();
        // Once the flag is set, the card stays hidden even though both the launch and age rules
        // still pass.
        assertEquals(false, rateMeShown());
    }

    @Test
    public void volumePopupShowsWhileSoundIsOnUntilAnswered() {
        SoundPrefs sound = new SoundPrefs(PreferenceManager.getDefaultSharedPreferences(app));
        // combineLatest emits only after all three sources have emitted once. Each blockingFirst
        // subscribes anew, so it combines the current stored values.
        Observable<Boolean> popup = Observable.combineLatest(prefs.additionalVolumeChanged.asObservable(),
                sound.soundsVolume.asObservable(), sound.soundsVolumeLwp.asObservable(), new VolumePopupCombiner<>());
        // the in-app sound plays at 25 % until set
        assertEquals(true, popup.blockingFirst());
        // "disable sound"
        Completable.fromAction(new SetVolumeTask(sound, 0.0f)).blockingAwait();
        // With the in-app volume set to 0 and the wallpaper volume still at its default, the popup
        // hides.
        assertEquals(false, popup.blockingFirst());
        sound.soundsVolumeLwp.set(40);
        // With the in-app volume at 0, a wallpaper volume of 40 alone brings the popup back, so
        // one nonzero volume of the two is enough here.
        assertEquals(true, popup.blockingFirst());
        // closing the popup
        Completable.fromAction(new EnableFlagAction(prefs)).blockingAwait();
        // The closed flag hides the popup whatever the two volumes are.
        assertEquals(false, popup.blockingFirst());
    }

    @Test
    public void softUpdateIsOfferedWhenAvailableAndNotAskedForSixDaysOrFailedForThree() {
        FakeAppUpdateManager manager = new FakeAppUpdateManager(app);
        UpdatePrefs prefs = new UpdatePrefs(PreferenceManager.getDefaultSharedPreferences(app));
        // The cache reads real remote-config defaults, so the day thresholds below come from app
        // defaults, such as the 6-day ask interval.
        ConfigProviders config = new ConfigProviders(new RemoteConfigCache(FirebaseRemoteConfig.getInstance(), GsonProvider.createGson()),
                new AdConfigDtoMapper(), new SoftUpdateConfigDtoMapper(), new SalesConfigDtoMapper(), new ScenesConfigDtoMapper());
        // Schedulers.trampoline runs the update check on the calling thread, so results appear
        // once the main looper is idled.
        UpdateFailedChecker softUpdate = new UpdateFailedChecker(wiring.timeCache, new AppUpdateDependencies(manager, Schedulers.trampoline()), prefs, config);
        // Each subscription starts a fresh update query. The filter drops results that the checker
        // rejects, and switchMap then maps each remaining result into offers.
        Observable<AppUpdateInfo> offers = Observable.create(new AppUpdateSource<>(softUpdate.softUpdateRepository))
                .filter(new AccessibilityFilter<>(softUpdate)).switchMap(new SoftUpdateInfoMapper<>(softUpdate));
        long day = 86_400_000L;
        // The fake manager reports no update until setUpdateAvailable is called, so nothing is
        // offered.
        assertEquals(0, offered(offers));
        // Version code 2 makes an update available while no ask or failure has been recorded yet,
        // so one offer is made.
        manager.setUpdateAvailable(2);
        assertEquals(1, offered(offers));
        // the dialog was shown a day ago
        Completable.fromAction(new SetUpdateAskedTask(prefs, System.currentTimeMillis() - day)).blockingAwait();
        // One day since the last ask is under the six-day interval, so nothing is offered.
        assertEquals(0, offered(offers));
        Completable.fromAction(new SetUpdateAskedTask(prefs, System.currentTimeMillis() - 7 * day)).blockingAwait();
        // Seven days since the last ask passes the six-day interval.
        assertEquals(1, offered(offers));
        // a failed or dismissed update is offered again only after three days
        Completable.fromAction(new SetUpdateAskedTask(prefs, System.currentTimeMillis())).blockingAwait();
        Completable.fromAction(new SetUpdateFailedTask(prefs, System.currentTimeMillis() - 4 * day)).blockingAwait();
        // The ask was just now, but the failure four days ago is past the three-day interval, and
        // the update is offered again.
        assertEquals(1, offered(offers));
    }

    /**
     * Subscribes, runs the queued main-thread work, and disposes before counting. Emissions
     * arriving later cannot change the count.
     */
    private static int offered(Observable<AppUpdateInfo> offers) {
        TestObserver<AppUpdateInfo> offer = offers.test();
        // Idling the main looper runs every task posted to it so far, including the fake manager's
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        offer.dispose();
        return offer.values().size();
    }
}
