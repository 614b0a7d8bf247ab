/*
 * Checks which intent the shared ScreenIntents factory builds for each screen the main screen can
 * open. Every intent comes from createIntent(screen, context, argument) on one factory built over
 * the Robolectric application. The argument is null except for the browser, which gets the link to
 * open, and the report, which gets the text from ReportEmailBuilder. Settings and scenes resolve
 * to activity classes, rate and another-scenes to view links, and the report to a chooser around a
 * mail intent.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import app.data.settings.DeviceInfo;
import app.format.ReportEmailBuilder;
import app.navigation.IntentFactory;
import app.navigation.Screen;
import app.navigation.ScreenIntents;
import app.weather.WeatherWiring;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the main screen's overflow menu and weather-source link open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailScreenIntentsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One factory serves every assertion; IntentFactory only needs the application context here.
     */
    private final ScreenIntents intents = new ScreenIntents(new IntentFactory(app));

    @Test
    public void menuItemsAndTheSourceLinkOpenTheirScreens() {
        assertEquals(SettingsActivity.class.getName(), intents.createIntent(Screen.SETTINGS, app, null).getComponent().getClassName());
        assertEquals(ScenesActivity.class.getName(), intents.createIntent(Screen.SCENES, app, null).getComponent().getClassName());
        Intent rate = intents.createIntent(Screen.RATE, app, null);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(app.getString(R.string.market_app_link), rate.getDataString());
        assertEquals(app.getString(R.string.another_scenes_market_app_link), intents.createIntent(Screen.ANOTHER_SCENES, app, null).getDataString());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, intents.createIntent(Screen.SET_WALLPAPER, app, null).getAction());
        // For BROWSER the URL comes from the third argument, so the data string echoes whatever
        // link was passed in.
        assertEquals(app.getString(R.string.metar_link), intents.createIntent(Screen.BROWSER, app, app.getString(R.string.metar_link)).getDataString());

        WeatherWiring wiring = new WeatherWiring(app);
        // The report intent is a chooser: the mail intent sits in EXTRA_INTENT. WeatherWiring is
        // built only to hand its timeCache to DeviceInfo, which fills the device details of the
        // report.
        Intent chooser = intents.createIntent(Screen.REPORT, app, new ReportEmailBuilder(new DeviceInfo(app, wiring.timeCache)).buildReport("duid-1"));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.startsWith("Report " + app.getString(R.string.report_tag) + " v. "));
        // The subject ends with the API level and the id given to buildReport, so "duid-1" must
        // appear last.
        assertTrue(subject, subject.endsWith(", API 35, duid-1"));
    }
}
