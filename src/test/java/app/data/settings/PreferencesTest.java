/*
 * Robolectric tests that write settings through the app's stores and read them back through their
 * Rx streams. Blocking calls make each check synchronous. A WeatherWiring built on the test
 * Application supplies the preferences store. Its prefs field is also written directly, to plant
 * stored text that the typed save methods would never write. The last test runs remote config
 * through RemoteConfigCache and a fetch callable.
 */
package app.data.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.rx.extensions.ExtensionsKt;
import app.settings.prefs.ManualDisplayPrefs;
import app.settings.prefs.SetVolumeTask;
import app.settings.prefs.SoundPrefs;
import app.weather.WeatherWiring;
import app.weather.model.units.SpeedUnit;

import com.app.main.scene.data.dto.SoftUpdateConfigDto;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import gesture.OpenMode;

import io.reactivex.Completable;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import weather.model.WeatherSource;

/** What the weather-source and settings screens store and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own wiring and
     * prefs.
     */
    private final WeatherWiring wiring = new WeatherWiring(RuntimeEnvironment.getApplication());
    private final WeatherPreferences prefs = wiring.preferencesStore.prefs;

    @Test
    public void weatherSourceAndKeysRoundTrip() {
        // Before anything is saved, the stored source reads as MetarAndMetNorway.
        assertEquals(WeatherSource.MetarAndMetNorway, wiring.preferencesStore.observeWeatherSources().blockingFirst());
        // andThen runs the three saves in order. blockingAwait returns only after all of them
        // complete, so the reads below see every write.
        wiring.preferencesStore.saveWeatherSource(WeatherSource.OpenWeatherMap)
                .andThen(wiring.preferencesStore.saveOpenWeatherMapKey("owm"))
                .andThen(wiring.preferencesStore.saveDarkSkyKey("ds")).blockingAwait();
        assertEquals(WeatherSource.OpenWeatherMap, wiring.preferencesStore.observeWeatherSources().blockingFirst());
        assertEquals("owm", wiring.preferencesStore.getOpenWeatherMapKey().blockingGet().get());
        assertEquals("ds", wiring.preferencesStore.getDarkSkyKey().blockingGet().get());

        // an unknown stored name falls back to the default source
        prefs.weatherSource.set("Sunshine");
        assertEquals(WeatherSource.MetarAndMetNorway, wiring.preferencesStore.observeWeatherSources().blockingFirst());
    }

    @Test
    public void unitsRoundTripAndUnknownTextReadsAsUnset() {
        wiring.preferencesStore.saveDetails(SpeedUnit.KILOMETER_PER_HOUR).blockingAwait();
        assertEquals(SpeedUnit.KILOMETER_PER_HOUR, wiring.preferencesStore.observeForecasts().blockingFirst().get());
        // Writing raw text straight to the preference bypasses saveDetails and tests parsing of
        // stored text. An unrecognized unit name comes back as an empty value, whereas an unknown
        // weather source falls back to a default.
        prefs.weatherUnitsSpeed.set("knots");
        assertFalse(wiring.preferencesStore.observeForecasts().blockingFirst().isPresent());
    }

    @Test
    public void openModeParsesItsDigitsAndDefaultsToDoubleTap() {
        List<OpenMode> modes = new java.util.ArrayList<>();
        // Each text is written and then read through a fresh stream's first emission. "0", "1" and
        // "2" map to NOT_OPEN, DOUBLE_TAP and TRIPLE_TOUCH, and the non-numeric "open" also yields
        // DOUBLE_TAP.
        for (String stored : List.of("0", "1", "2", "open")) {
            prefs.openSettingsMode.set(stored);
            // The unconditional get() means the parser must produce a mode for every input tried,
            // the unparsable one included.
            modes.add(ExtensionsKt.mapOptional(prefs.openSettingsMode.asObservable(), SettingsModeParser.INSTANCE).blockingFirst().get());
        }
        assertEquals(List.of(OpenMode.NOT_OPEN, OpenMode.DOUBLE_TAP, OpenMode.TRIPLE_TOUCH, OpenMode.DOUBLE_TAP), modes);
    }

    @Test
    public void wallpaperSettingsRoundTrip() {
        // A second ManualDisplayPrefs over the same SharedPreferences reads the pair back. This
        // shows the value is stored in the preferences file, not held in the first object.
        SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        ManualDisplayPrefs manual = new ManualDisplayPrefs(shared);
        manual.manualDisplayCloud.set(new Pair<>(true, 40));
        assertEquals(new Pair<>(true, 40), new ManualDisplayPrefs(shared).manualDisplayCloud.asObservable().blockingFirst().get());

        SoundPrefs sound = new SoundPrefs(shared);
        // The volume is given as a fraction and stored as an int percent. 1.5 is capped at 100,
        // and 0.456 stores 45, truncated rather than rounded up to 46.
        Completable.fromAction(new SetVolumeTask(sound, 1.5f)).blockingAwait();
        assertEquals(100, sound.soundsVolume.asObservable().blockingFirst().getAsInt());
        Completable.fromAction(new SetVolumeTask(sound, 0.456f)).blockingAwait();
        assertEquals(45, sound.soundsVolume.asObservable().blockingFirst().getAsInt());
    }

    @Test
    public void remoteConfigServesTheAppDefaultsUntilAFetchBringsNewValues() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfigCache cache = new RemoteConfigCache(remoteConfig, app.network.di.GsonProvider.createGson());
        String key = RemoteConfig.SOFT_UPDATE_CONFIG.getKey();
        // Before any fetch, the app defaults supply 6 days.
        assertEquals(Integer.valueOf(6), cache.getConfig(key, SoftUpdateConfigDto.class).getAskForUpdateAfterLastAttemptIntervalDays());

        // This server JSON holds 2 days after the last ask and 1 day after a failure.
        remoteConfig.putServerValue(key, "{\"askForUpdateAfterLastAttemptIntervalDays\":2,\"askForUpdateAfterFailIntervalDays\":1}");
        // the cached value stays until the fetch completes
        assertEquals(Integer.valueOf(6), cache.getConfig(key, SoftUpdateConfigDto.class).getAskForUpdateAfterLastAttemptIntervalDays());
        // Completable.defer calls the callable only at subscription. blockingAwait waits for the
        // fetch to finish before the next read, which then sees 2.
        Completable.defer(new RemoteConfigFetchCallable<>(cache)).blockingAwait();
        assertEquals(Integer.valueOf(2), cache.getConfig(key, SoftUpdateConfigDto.class).getAskForUpdateAfterLastAttemptIntervalDays());
    }
}
