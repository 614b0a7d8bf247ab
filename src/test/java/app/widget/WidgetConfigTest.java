package app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.scene.model.WidgetConfig;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import weather.model.GeoCoordinates;
import weather.model.Location2;

/** The widgets' configuration: the place a widget shows, and what stale settings fall back to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetConfigTest {
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);
    private static final Location2 PARIS = new Location2("paris", new GeoCoordinates(48.85f, 2.35f), 0L, "Paris", "Paris", "FR", false);

    @Test
    public void widgetShowsItsPlaceOrTheCurrentOneAndFallsBackFromStaleSettings() {
        WidgetWiring wiring = new WidgetWiring(RuntimeEnvironment.getApplication());
        wiring.selectLocation(PARIS);
        wiring.selectLocation(HEATHROW);

        // a place chosen for widget 8 (WidgetsTest takes colours and forecast type from the screen to the widget)
        wiring.prefs.widgetLocation.put("8", "paris");
        assertEquals("Paris", wiring.configLoader.observeWidgetConfig("8").blockingFirst().getSecond().name);

        // a place removed since falls back to the current one; an unknown forecast type to one day
        wiring.prefs.widgetLocation.put("9", "gone");
        wiring.prefs.widgetForecastType.put("9", "weekly");
        Pair<WidgetConfig, Location2> stale = wiring.configLoader.observeWidgetConfig("9").blockingFirst();
        assertEquals("heathrow", stale.getSecond().id);
        assertEquals(WidgetConfig.ForecastType.ONE_DAY, stale.getFirst().forecastType);
    }
}
