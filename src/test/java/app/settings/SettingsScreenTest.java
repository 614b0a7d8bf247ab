/*
 * Exercises SettingsActivity inside the fully started program under NativeLibRunner. Effects are
 * checked through the AppComponent2 providers: the dispatcher's temperature units, the
 * lastRunMillis of ComponentsUpdaterJob, shared preferences and the next started activity. The
 * main looper is idled after steps that post work, so the fragment, its preferences and the
 * started intent exist before they are read.
 */
package app.settings;

import static com.velvazo.livewallpapers.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.settings.SettingsActivity;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the program's start: preferences of the groups change, a units change asks for a weather update,
 * "fix opening" opens the app's system settings, a page opens its nested screen.
 */
@RunWith(NativeLibRunner.class)
public class SettingsScreenTest extends FromProgramStart {
    @Test
    public void groupsChangeTheirPreferencesUnitsNotifyAndSystemSettingsOpen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        SharedPreferences prefs = component.sharedPreferencesProvider.get();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs main-thread work posted during setup, so the fragment can be found at
        // android.R.id.content.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // a units change runs the updater (500 ms later) for the widgets and the notification
        ComponentsUpdaterJob job = component.componentsUpdaterJobProvider.get();
        // Waits for the job's first run, so a late first run cannot be mistaken for the run the
        // units change should trigger.
        await(() -> job.lastRunMillis > 0);
        long before = job.lastRunMillis;
        ListPreference temperature = fragment.findPreference(app.getString(R.string.weather_units_temperature_key));
        // callChangeListener runs the listener a user change would run. setValue alone would not
        // call the listener, but it is what persists the value.
        assertTrue(temperature.callChangeListener("1"));
        temperature.setValue("1");
        assertEquals("1", component.dispatcherProvider.get().weatherUnitsTemperature.values.blockingFirst().get());
        await(() -> job.lastRunMillis > before);

        CheckBoxPreference balloon = fragment.findPreference("settings_objects_balloon_key");
        boolean was = balloon.isChecked();
        // The default passed to getBoolean is the old state, so a missing key also fails the
        // check.
        balloon.performClick();
        assertEquals(!was, prefs.getBoolean("settings_objects_balloon_key", was));

        Preference systemSettings = fragment.findPreference(app.getString(R.string.open_system_app_settings_key));
        // With the notification state false, the fix-opening preference becomes visible, and the
        // await waits for that.
        component.notificationUseCaseProvider2.get().setState(false);
        await(systemSettings::isVisible);
        // Prepared for the same action and package data that the opened intent is checked against
        // below.
        ProgramStart.installAppFor(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", app.getPackageName(), null)));
        // The click only shows a confirmation dialog. Its positive button is what starts the
        // settings screen, once the looper is idled.
        systemSettings.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // Uri.fromParts with a null fragment gives "package:" followed by the package name.
        assertEquals("package:" + app.getPackageName(), opened.getDataString());

        // The page extra names a nested preference screen by its key, and the new activity takes
        // that screen's title.
        Intent page = new Intent(Intent.ACTION_VIEW).setClass(app, SettingsActivity.class).putExtra("page", app.getString(R.string.manual_display_settings_key));
        SettingsActivity nested = Robolectric.buildActivity(SettingsActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.manual_display_settings), nested.getTitle().toString());
    }
}
