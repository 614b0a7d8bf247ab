package fcm.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import app.billing.EmptyListSource;
import app.data.settings.DeviceInfo;
import app.data.settings.SceneCatalogFactory;
import app.navigation.IntentFactory;
import app.navigation.ScreenIntents;
import app.network.di.GsonProvider;
import app.reporting.AnalyticsTracker;
import app.scene.data.SceneRepository_Factory;
import app.scene.data.SharedPreferencesHolder;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.scene.purchase.PurchasedSceneIdsUseCase;
import app.wallpaper.usecase.PreferencesHolderWrapper;
import app.weather.WeatherWiring;
import app.weather.cache.FileStorage;

import com.app.main.scene.data.mapper.NotificationMessageMapper;
import com.app.main.scene.data.mapper.SceneCache;
import com.app.main.scene.data.mapper.SceneInfoBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;

/** J32: a push message shows its notification, opens its screen, sets prefs, or is skipped by its filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessagesTest {
    private WeatherStubServer server;
    private FCMService service;
    private NotificationManager notifications;
    private SharedPreferences defaults;

    @Before
    public void setUp() throws Exception {
        server = WeatherStubServer.start(0);
        Application application = RuntimeEnvironment.getApplication();
        WeatherWiring wiring = new WeatherWiring(application);
        AnalyticsTracker analytics = new AnalyticsTracker(FirebaseAnalytics.getInstance(application));
        app.data.settings.SceneRepository downloads = new app.data.settings.SceneRepository(new SceneCache(),
                new FileStorage(application.getFilesDir().getAbsolutePath()), wiring.weatherApi, analytics);
        app.scene.data.SceneRepository scenes = new SceneRepository_Factory(() -> SceneCatalogFactory.Holder.INSTANCE.get(),
                () -> wiring.preferencesStore.prefs, () -> downloads, () -> analytics).get();
        defaults = PreferenceManager.getDefaultSharedPreferences(application);
        // as AppComponent2.FcmServiceInjector does; create() would inject through App
        service = Robolectric.buildService(FCMService.class).get();
        service.notificationMessageMapper = new NotificationMessageMapper(GsonProvider.createGson());
        service.notificationPrefsMapper = new DeviceInfo(application, wiring.timeCache);
        service.useCases = new NotificationUseCases(new PurchasedSceneIdsUseCase(new PurchaseSceneInfoUseCase(new EmptyListSource(), scenes, new SceneInfoBuilder())),
                new PreferencesHolderWrapper(new SharedPreferencesHolder(defaults, Schedulers.trampoline())));
        service.mainScheduler = Schedulers.trampoline();
        service.notificationFactory = new EmptyHolder();
        service.notificationHandler = new ScreenIntents(new IntentFactory(application));
        notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(int tries, BooleanSupplier done) throws InterruptedException {
        // Picasso answers through its dispatcher thread and a 200 ms batch
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private Notification push(Map<String, String> data) throws InterruptedException {
        notifications.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("test").setData(data).build());
        await(data.containsKey("largeIcon") ? 40 : 2, () -> shadowOf(notifications).getNotification(110) != null);
        return shadowOf(notifications).getNotification(110);
    }

    @Test
    public void messageShowsItsNotificationOpeningItsScreenWithItsImage() throws Exception {
        Notification shown = push(Map.of("title", " Hello ", "text", "New scenes", "openScreen", "scenes",
                "largeIcon", server.baseUrl() + "icons/sale.png"));
        assertNotNull(shown);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New scenes", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ScenesActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(shown.getLargeIcon());
        assertEquals(1, server.requests.get());
    }

    @Test
    public void languageSceneAndVersionFiltersSkipTheMessage() throws Exception {
        String language = java.util.Locale.getDefault().getLanguage();
        assertNotNull(push(Map.of("title", "For us", "appLanguage", language + ", xx", "notForBought", "maldives")));
        assertNull(push(Map.of("title", "Elsewhere", "appLanguage", "xx")));
        assertNull(push(Map.of("title", "Not here", "notForAppLanguage", language)));
        // only owners of a scene not bought here
        assertNull(push(Map.of("title", "Maldives owners", "forBought", "maldives")));
        // the manifest's versionName is 1.0: an exact version matches as a string, bounds are inclusive
        assertNull(push(Map.of("title", "Old", "appVersion", "1.00")));
        assertNull(push(Map.of("title", "Newer only", "minAppVersion", "1.1")));
        assertNotNull(push(Map.of("title", "Up to here", "appVersion", "1.0", "maxAppVersion", "1.0")));
    }

    @Test
    public void prefsAreSetEvenWithoutANotification() throws Exception {
        assertNull(push(Map.of("notShowNotification", "TRUE", "prefs",
                "{\"prefs\":[{\"type\":\"boolean\",\"name\":\"use_desktop_parallax\",\"value\":\"true\"},"
                        + "{\"type\":\"int\",\"name\":\"fps_key\",\"value\":\"30\"},"
                        + "{\"type\":\"string\",\"name\":\"weather_source\",\"value\":\"MetNorway\"},"
                        + "{\"type\":\"int\",\"name\":\"broken\",\"value\":\"many\"}]}")));
        assertTrue(defaults.getBoolean("use_desktop_parallax", false));
        assertEquals(30, defaults.getInt("fps_key", 0));
        assertEquals("MetNorway", defaults.getString("weather_source", null));
        assertFalse(defaults.contains("broken"));
    }
}
