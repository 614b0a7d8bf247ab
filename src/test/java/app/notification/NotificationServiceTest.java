package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.format.WeatherIconResolver;
import app.network.di.OkHttpClientProvider;
import app.notification.vo.MainNotificationVo;
import app.notification.vo.NotificationConfigSwitch;
import app.notification.vo.NotificationSubscriberConfig;
import app.notification.vo.WeatherNotificationRenderer;
import app.notification.vo.WidgetNotificationPresenter;
import app.rx.extensions.ExtensionsKt;
import app.widget.WidgetWiring;

import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.notification.main.MainNotificationService;
import com.velvazo.livewallpapers.road.R;
import com.velvazo.livewallpapers.worker.AppBroadcastsReceiver;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.WeatherStubServer;
import weather.model.GeoCoordinates;
import weather.model.Location2;

/** J30: the ongoing notification is started with the weather, opens the app or its settings, and stops when turned off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationServiceTest {
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);

    private WeatherStubServer server;
    private Application app;
    private WidgetNotificationPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        WidgetWiring wiring = new WidgetWiring(app);
        wiring.selectLocation(HEATHROW);
        presenter = wiring.notificationPresenter(app);
    }

    @After
    public void tearDown() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    /** As the background updater does with the show_main_notification_key value. */
    private void update(boolean enabled) throws InterruptedException {
        Single<?> content = Single.just(enabled).flatMap(new NotificationConfigSwitch<>(presenter));
        ExtensionsKt.subscribeBy((Single) content, new NotificationSubscriberConfig(presenter));
        // the weather comes in on an io thread; turned off answers at once
        for (int i = 0; enabled && i < 200 && shadowOf(app).peekNextStartedService() == null; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void notificationShowsTheWeatherOpensTheAppOrItsSettingsAndStopsWhenOff() throws Exception {
        update(true);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MainNotificationService.class.getName(), start.getComponent().getClassName());
        MainNotificationVo vo = start.getParcelableExtra("KEY_ARGUMENTS");

        // the service as Android starts it (create() would inject through App)
        MainNotificationService service = Robolectric.buildService(MainNotificationService.class, start).get();
        service.mainNotification = new WeatherNotificationRenderer(new WeatherIconResolver(app));
        service.onStartCommand(start, 0, 1);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(DetailActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        android.view.View body = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals(vo.getTemperature(), ((TextView) body.findViewById(R.id.tempTV)).getText().toString());
        assertEquals(vo.getTitle(), ((TextView) body.findViewById(R.id.titleView)).getText().toString());
        // the menu button asks the receiver for the notification settings (delivery needs App)
        body.findViewById(R.id.notifMenuButton).performClick();
        Intent menu = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("ACTION_NOTIFICATION_CONFIG", menu.getAction());
        assertEquals(AppBroadcastsReceiver.class.getName(), menu.getComponent().getClassName());

        update(false);
        assertEquals(MainNotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
