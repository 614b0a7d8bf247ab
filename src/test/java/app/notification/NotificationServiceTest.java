/*
 * From the started app placed at Heathrow, runs the components updater and expects it to start the
 * main notification service with the content as an extra. The service is created and started so
 * its foreground notification can be checked: ongoing, opening the detail screen, and showing the
 * content's temperature and title. The notification's menu button leads to its settings screen.
 * There the enabled checkbox is unticked, and the test waits for the updater to run again and
 * checks the stored flag.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.notification.vo.MainNotificationVo;
import app.startup2.ComponentsUpdaterJob;

import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.notification.main.MainNotificationService;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.NotificationConfigActivity;
import com.velvazo.livewallpapers.road.R;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** From the start: the updater starts the ongoing notification with the weather; its button opens its settings, where turning it off asks the updater for a run. */
@RunWith(NativeLibRunner.class)
public class NotificationServiceTest extends FromProgramStart {
    @Test
    public void notificationShowsTheWeatherOpensItsSettingsAndStopsWhenTurnedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ProgramStart.atHeathrow returns the component whose updater job is driven here.
        ComponentsUpdaterJob job = ProgramStart.atHeathrow((App) app).componentsUpdaterJobProvider.get();
        job.update(true);
        // The service may be started off the test thread, so this waits until one has been
        // started.
        ProgramStart.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MainNotificationService.class.getName(), start.getComponent().getClassName());
        // The notification's content travels in the start intent under KEY_ARGUMENTS.
        MainNotificationVo vo = start.getParcelableExtra("KEY_ARGUMENTS");

        // create followed by startCommand runs the service as the system would, which makes it
        // post its foreground notification.
        MainNotificationService service = Robolectric.buildService(MainNotificationService.class, start).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(DetailActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // The notification's RemoteViews are applied into a FrameLayout to get real views whose
        // texts can be read.
        View body = shown.contentView.apply(app, new FrameLayout(app));
        // The temperature is whole degrees with an optional minus, for example -3° or 21°.
        assertTrue(vo.getTemperature().matches("-?\\d+°"));
        assertEquals(vo.getTemperature(), ((TextView) body.findViewById(R.id.tempTV)).getText().toString());
        assertEquals(vo.getTitle(), ((TextView) body.findViewById(R.id.titleView)).getText().toString());

        // the menu button: AppBroadcastsReceiver opens the notification's settings
        body.findViewById(R.id.notifMenuButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent config = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationConfigActivity.class.getName(), config.getComponent().getClassName());
        NotificationConfigActivity screen = Robolectric.buildActivity(NotificationConfigActivity.class, config).setup().get();
        // The settings are the preference fragment placed in widgetPrefsFrameLayout.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.widgetPrefsFrameLayout);
        // Unlike a widget's settings, the notification's settings have no location preference.
        assertNull(settings.findPreference("widget_location_main_notification"));
        CheckBoxPreference enabled = settings.findPreference("show_main_notification_key");
        assertTrue(enabled.isChecked());

        // turning it off asks the updater for a run (which stops the service: UpdaterTest)
        long before = job.lastRunMillis;
        enabled.performClick();
        ProgramStart.await(() -> job.lastRunMillis > before);
        // The default of true means only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("show_main_notification_key", true));
    }
}
