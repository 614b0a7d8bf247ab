/*
 * Runs the weather-source screen inside an app started at a fixed location, once for each spinner
 * position. Keyed positions first save with an empty key and wait for the refusal toast. They then
 * check that get-key starts the register link and enter a key. Every pass saves, waits for the
 * activity to finish and compares the stored source with the expected one. The final asserts check
 * that both keys written on the screen were stored.
 */
package app.weather;

import static com.velvazo.livewallpapers.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import app.data.settings.WeatherSettingsRepository;
import app.di.AppComponent2;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.weathersource.WeatherSourceActivity;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import weather.model.WeatherSource;

/** The weather-source screen from the program's start: each source is saved (keyed ones with their key), an empty key is refused, get-key opens the register link. */
@RunWith(NativeLibRunner.class)
public class WeatherSourceScreenTest extends FromProgramStart {
    @Test
    public void eachSourceIsSavedAnEmptyKeyIsRefusedAndGetKeyOpensTheRegisterLink() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent2 component = ProgramStart.atHeathrow(app);
        WeatherSettingsRepository settings = component.dataSourceProvider.get();
        // The index i serves both as the spinner position and as the index into this array, so the
        // array must follow the spinner's entry order.
        WeatherSource[] order = {WeatherSource.MetarAndMetNorway, WeatherSource.DarkSky, WeatherSource.OpenWeatherMap};
        for (int i = 0; i < 3; i++) {
            // A new activity on each pass reads the settings saved by the previous pass.
            WeatherSourceActivity activity = Robolectric.buildActivity(WeatherSourceActivity.class).setup().get();
            Spinner spinner = activity.findViewById(R.id.spinner);
            spinner.setSelection(i);
            // Lets the selection listener run before the key field's visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            EditText key = activity.findViewById(R.id.keyEditText);
            // Position 0 has no key, so its field is hidden.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, key.getVisibility());
            if (i > 0) {
                key.setText("");
                activity.findViewById(R.id.saveButton).performClick();
                // The refusal arrives asynchronously, so this polls until the latest toast carries
                // that text.
                await(() -> app.getString(R.string.key_is_empty).equals(ShadowToast.getTextOfLatestToast()));
                String link = app.getString(i == 1 ? R.string.dark_sky_register_link : R.string.open_weather_map_register_link);
                // Makes an app available for this link before the click.
                ProgramStart.installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                activity.findViewById(R.id.getKeyButton).performClick();
                // The click must have started exactly this link.
                assertEquals(link, shadowOf(app).getNextStartedActivity().getDataString());
                // Keys "key1" and "key2" are checked after the loop.
                key.setText("key" + i);
            }
            activity.findViewById(R.id.saveButton).performClick();
            // After a save the activity finishes, so waiting for that means the save has
            // completed.
            await(activity::isFinishing);
            assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
            // blockingFirst returns the source stored right now.
            assertEquals(order[i], settings.observeWeatherSources().blockingFirst());
        }
        assertEquals("key1", settings.getDarkSkyKey().blockingGet().get());
        assertEquals("key2", settings.getOpenWeatherMapKey().blockingGet().get());
    }
}
