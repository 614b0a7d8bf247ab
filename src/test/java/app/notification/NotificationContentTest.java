/*
 * Starts a stub weather server and points the HTTP client provider at it through a system
 * property. It selects Heathrow as the location on a widget wiring and builds the notification
 * presenter from it. Content is produced by applying a NotificationConfigSwitch to the enabled
 * flag. The test checks the title, the default colours and an icon chosen by temperature. It then
 * writes colours under the main_notification key and expects them back. The property is cleared
 * and the server stopped after each test.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.di.OkHttpClientProvider;
import app.notification.vo.MainNotificationVo;
import app.notification.vo.NotificationConfigSwitch;
import app.notification.vo.WidgetNotificationPresenter;
import app.widget.WidgetWiring;

import com.annimon.stream.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;

/** What the ongoing notification shows, from the stub weather of the current location. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationContentTest {
    /**
     * Heathrow's coordinates and names; the names are what the notification's title and subtitle
     * are checked against.
     */
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);

    private WeatherStubServer server;
    private WidgetWiring wiring;
    private WidgetNotificationPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = WeatherStubServer.start(0);
        // The property must be set before the wiring is built, and tearDown clears it so later
        // tests use the normal hosts.
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        wiring = new WidgetWiring(app);
        // The selected location is what the presenter reads as the current place.
        wiring.selectLocation(HEATHROW);
        presenter = wiring.notificationPresenter(app);
    }

    @After
    public void tearDown() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Optional<MainNotificationVo> content(boolean enabled) {
        // The switch yields an Optional of the notification content; the cast is unchecked because
        // apply returns a wider type.
        return (Optional<MainNotificationVo>) new NotificationConfigSwitch<>(presenter).apply(enabled).blockingGet();
    }

    @Test
    public void showsTheWeatherOfTheCurrentPlaceInItsColours() {
        MainNotificationVo vo = content(true).get();
        String place = vo.getTitle() + " " + vo.getSubtitle();
        // The combined title and subtitle is the failure message, so a mismatch shows what was
        // produced.
        assertTrue(place, vo.getTitle().startsWith("Wind ") && place.contains("Heathrow"));
        // default colours: white background, dark text
        assertEquals(-1, vo.getBackgroundColor());
        assertEquals(0xFF212121, vo.getFontColor());
        // the small icon is the drawable named after the temperature
        int degrees = Integer.parseInt(vo.getTemperature().replace("°", ""));
        // For example -3° gives notif_3 and 12° gives notif12.
        String icon = degrees < 0 ? "notif_" + -degrees : "notif" + degrees;
        assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier(icon, "drawable", "com.velvazo.livewallpapers.road"), vo.getSmallIcon());
        // getIdentifier returns 0 when no drawable has that name, so a nonzero icon shows the
        // drawable exists.
        assertTrue(vo.getSmallIcon() != 0);

        // the colours chosen on the notification's settings screen
        wiring.prefs.widgetBackgroundColor.put("main_notification", 0xFF336699);
        wiring.prefs.widgetFontColor.put("main_notification", 0xFFFFFF00);
        MainNotificationVo coloured = content(true).get();
        assertEquals(0xFF336699, coloured.getBackgroundColor());
        assertEquals(0xFFFFFF00, coloured.getFontColor());
    }
}
