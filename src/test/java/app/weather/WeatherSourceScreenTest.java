package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import app.data.settings.StringResources;
import app.format.WeatherSourceNamer;
import app.location.airports.LocationComponents;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.LocationsObserver;
import app.mvp.fragment.InjectingApp;
import app.navigation.IntentFactory;
import app.navigation.Navigator;
import app.navigation.ReportHolder;
import app.navigation.ScreenIntents;
import app.permission.PermissionManager;
import app.network.di.OkHttpClientProvider;
import app.reporting.ToastDisplayer;
import app.weather.environment.WeatherCollectionDependencies;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.sources.WeatherSourceOptions;
import app.weather.sources.WeatherSourcePresenter;
import app.weather.sources.WeatherSourcesSettings;
import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;
import com.velvazo.livewallpapers.road.R;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import weather.model.WeatherSource;

/** J19: each source is saved (keyed ones with their key), an empty key is refused, get-key opens the register link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingApp.class)
public class WeatherSourceScreenTest {
    @Test
    public void eachSourceIsSavedAnEmptyKeyIsRefusedAndGetKeyOpensTheRegisterLink() throws Exception {
        stub.WeatherStubServer server = stub.WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        WeatherWiring wiring = new WeatherWiring(app);
        ReportHolder holder = new ReportHolder();
        Navigator navigator = new Navigator(app, holder, new ScreenIntents(new IntentFactory(app)), new ToastDisplayer(app));
        LocationComponents components = new LocationComponents(wiring.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), wiring.events);
        WeatherSourcesSettings settings = new WeatherSourcesSettings(wiring.preferencesStore,
                new WeatherCollectionDependencies(wiring.repository, new LocationsObserver(new GetLocationInfoUseCase(components))));
        InjectingApp.injector = instance -> {
            WeatherSourceActivity activity = (WeatherSourceActivity) instance;
            activity.permissionsManager = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
            activity.navigationDispatcher = holder;
            activity.presenterProvider = () -> new WeatherSourcePresenter(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), settings,
                    new WeatherSourceOptions(new WeatherSourceNamer(new StringResources(app))), navigator);
        };
        WeatherSource[] order = {WeatherSource.MetarAndMetNorway, WeatherSource.DarkSky, WeatherSource.OpenWeatherMap};
        for (int i = 0; i < 3; i++) {
            WeatherSourceActivity activity = Robolectric.buildActivity(WeatherSourceActivity.class).setup().get();
            Spinner spinner = activity.findViewById(R.id.spinner);
            spinner.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            EditText key = activity.findViewById(R.id.keyEditText);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, key.getVisibility());
            if (i > 0) {
                key.setText("");
                activity.findViewById(R.id.saveButton).performClick();
                assertEquals(app.getString(R.string.key_is_empty), ShadowToast.getTextOfLatestToast());
                String link = app.getString(i == 1 ? R.string.dark_sky_register_link : R.string.open_weather_map_register_link);
                android.content.pm.ResolveInfo browserApp = new android.content.pm.ResolveInfo();
                browserApp.activityInfo = new android.content.pm.ActivityInfo();
                browserApp.activityInfo.packageName = "browser";
                browserApp.activityInfo.name = "Browser";
                shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)), browserApp);
                activity.findViewById(R.id.getKeyButton).performClick();
                Intent browser = shadowOf(activity).getNextStartedActivity();
                assertEquals(link, browser.getDataString());
                key.setText("key" + i);
            }
            activity.findViewById(R.id.saveButton).performClick();
            for (int wait = 0; wait < 200 && !activity.isFinishing(); wait++) {
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            assertEquals(order[i], wiring.preferencesStore.observeWeatherSources().blockingFirst());
        }
        assertEquals("key1", wiring.preferencesStore.getDarkSkyKey().blockingGet().get());
        assertEquals("key2", wiring.preferencesStore.getOpenWeatherMapKey().blockingGet().get());
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }
}
