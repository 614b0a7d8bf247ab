package fcm.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;


import com.google.firebase.messaging.RemoteMessage;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.fcm.FCMService;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;

import java.util.Map;

import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** From the start: FCMService made and injected through App; a push shows its notification, opens its screen, sets prefs, or is skipped by its filters. */
@RunWith(NativeLibRunner.class)
public class PushMessagesTest extends FromProgramStart {
    private FCMService service;
    private NotificationManager notifications;
    private SharedPreferences defaults;


    @Before
    public void setUp() {
        service = Robolectric.buildService(FCMService.class).create().get();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        defaults = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private Notification push(Map<String, String> data) throws InterruptedException {
        notifications.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("test").setData(data).build());
        // the scene lookup has finished, then its result is handled on the main thread
        ProgramStart.await(() -> service.emptyList.disposables.size() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        if (data.containsKey("largeIcon")) {
            // Picasso answers through its dispatcher thread and a 200 ms batch; it holds the target weakly, so
            // a garbage collection meanwhile must not lose the notification
            ProgramStart.await(() -> { System.gc(); return shadowOf(notifications).getNotification(110) != null; });
        }
        return shadowOf(notifications).getNotification(110);
    }

    @Test
    public void messageShowsItsNotificationOpeningItsScreenWithItsImage() throws Exception {
        Notification shown = push(Map.of("title", " Hello ", "text", "New scenes", "openScreen", "scenes",
                "largeIcon", ProgramStart.server.baseUrl() + "icons/sale.png"));
        assertNotNull(shown);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New scenes", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ScenesActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // from the stub server, else it is shown without one
        assertNotNull(shown.getLargeIcon());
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
        // written on the prefs' io scheduler
        ProgramStart.await(() -> defaults.contains("weather_source"));
        assertTrue(defaults.getBoolean("use_desktop_parallax", false));
        assertEquals(30, defaults.getInt("fps_key", 0));
        assertEquals("MetNorway", defaults.getString("weather_source", null));
        assertFalse(defaults.contains("broken"));
    }
}
