package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import app.billing.EmptyListSource;
import app.data.settings.RemoteConfigCache;
import app.data.settings.SceneCatalogFactory;
import app.data.settings.StringResources;
import app.data.settings.WeatherPreferences;
import app.mvp.fragment.InjectingApp;
import app.navigation.IntentFactory;
import app.navigation.Navigator;
import app.navigation.ReportHolder;
import app.navigation.ScreenIntents;
import app.network.di.GsonProvider;
import app.permission.PermissionManager;
import app.reporting.AnalyticsTracker;
import app.reporting.ToastDisplayer;
import app.scene.data.ConfigProviders;
import app.scene.data.SceneRepository;
import app.scene.data.SceneRepository_Factory;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.state.ToggleState;
import app.wallpaper.usecase.EventsHandlerHolder;
import app.wallpaper.usecase.SceneRepositories;
import app.weather.cache.FileStorage;
import app.weather.events.EventsHandler;
import com.app.main.scene.data.mapper.AdConfigDtoMapper;
import com.app.main.scene.data.mapper.SalesConfigDtoMapper;
import com.app.main.scene.data.mapper.SceneCache;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import com.app.main.scene.data.mapper.ScenesConfigDtoMapper;
import com.app.main.scene.data.mapper.SoftUpdateConfigDtoMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity;
import com.velvazo.livewallpapers.road.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J22/J23: preferences of the groups change, a units change notifies the weather, "fix opening" opens the app's system settings, a page opens its nested screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingApp.class)
public class SettingsScreenTest {
    @Test
    public void groupsChangeTheirPreferencesUnitsNotifyAndSystemSettingsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherPreferences prefs = new WeatherPreferences(PreferenceManager.getDefaultSharedPreferences(app), GsonProvider.createGson());
        AnalyticsTracker analytics = new AnalyticsTracker(FirebaseAnalytics.getInstance(app));
        app.data.settings.SceneRepository downloads = new app.data.settings.SceneRepository(new SceneCache(),
                new FileStorage(app.getFilesDir().getAbsolutePath()), null, analytics);
        SceneRepository scenes = new SceneRepository_Factory(SceneCatalogFactory.Holder.INSTANCE, () -> prefs, () -> downloads, () -> analytics).get();
        PurchaseSceneInfoUseCase purchaseInfo = new PurchaseSceneInfoUseCase(new EmptyListSource(), scenes, new SceneInfoBuilder());
        ConfigProviders config = new ConfigProviders(new RemoteConfigCache(FirebaseRemoteConfig.getInstance(), GsonProvider.createGson()),
                new AdConfigDtoMapper(), new SoftUpdateConfigDtoMapper(), new SalesConfigDtoMapper(), new ScenesConfigDtoMapper());
        AtomicInteger weatherChanged = new AtomicInteger();
        EventsHandler events = new EventsHandler() {
            @Override public Completable onLocationsChanged() { return Completable.complete(); }
            @Override public Completable onCurrentLocationChanged() { return Completable.complete(); }
            @Override public Completable onWeatherChanged() { return Completable.fromAction(weatherChanged::incrementAndGet); }
        };
        PrefsUseCases useCases = new PrefsUseCases(new AndroidSceneInfoStreamUseCase(new SceneRepositories(scenes, config), purchaseInfo),
                Observable::never, Observable::never, purchaseInfo, new EventsHandlerHolder(events));
        ToggleState canStart = new ToggleState();
        ReportHolder holder = new ReportHolder();
        Navigator navigator = new Navigator(app, holder, new ScreenIntents(new IntentFactory(app)), new ToastDisplayer(app));
        AndroidInjector<Object> fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                Map.of(SettingsFragment.class, () -> (AndroidInjector.Factory<Object>) instance -> fragment -> {
                    ((SettingsFragment) fragment).presenterProvider = () -> new PrefsPresenter(Schedulers.trampoline(), useCases,
                            new SettingsFormatter(new StringResources(app)), canStart, navigator);
                    ((SettingsFragment) fragment).analytics = analytics;
                }), Map.of());
        InjectingApp.injector = instance -> {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.permissionsManager = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
            activity.navigationDispatcher = holder;
            activity.childFragmentInjector = (dagger.android.DispatchingAndroidInjector<Object>) fragmentInjector;
        };
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        ListPreference temperature = fragment.findPreference(app.getString(R.string.weather_units_temperature_key));
        assertTrue(temperature.callChangeListener("1"));
        temperature.setValue("1");
        assertEquals("1", prefs.weatherUnitsTemperature.values.blockingFirst().get());
        assertEquals(1, weatherChanged.get());

        CheckBoxPreference balloon = fragment.findPreference("settings_objects_balloon_key");
        boolean was = balloon.isChecked();
        balloon.performClick();
        assertEquals(!was, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("settings_objects_balloon_key", was));

        Preference systemSettings = fragment.findPreference(app.getString(R.string.open_system_app_settings_key));
        canStart.setState(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(systemSettings.isVisible());
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "settings";
        settingsApp.activityInfo.name = "Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", app.getPackageName(), null)), settingsApp);
        systemSettings.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());

        Intent page = new Intent(Intent.ACTION_VIEW).setClass(app, SettingsActivity.class).putExtra("page", app.getString(R.string.manual_display_settings_key));
        SettingsActivity nested = Robolectric.buildActivity(SettingsActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.manual_display_settings), nested.getTitle().toString());
    }
}
