package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.scene.model.WidgetConfig;
import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import weather.model.GeoCoordinates;
import weather.model.Location2;

/** J29 and the first step of J26-J28: a widget's stored settings and the place it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetConfigTest {
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);
    private static final Location2 PARIS = new Location2("paris", new GeoCoordinates(48.85f, 2.35f), 0L, "Paris", "Paris", "FR", false);

    @Test
    public void settingsOfEachWidgetPickPlaceColoursAndForecast() {
        WidgetWiring wiring = new WidgetWiring(RuntimeEnvironment.getApplication());
        wiring.selectLocation(PARIS);
        wiring.selectLocation(HEATHROW);

        // a new widget: the current place, default colours, one-day forecast
        Pair<WidgetConfig, Location2> fresh = wiring.configLoader.observeWidgetConfig("7").blockingFirst();
        assertEquals(WidgetLocationCurrent.INSTANCE, fresh.getFirst().locationType);
        assertNull(fresh.getFirst().backgroundColor);
        assertEquals(WidgetConfig.ForecastType.ONE_DAY, fresh.getFirst().forecastType);
        assertEquals("heathrow", fresh.getSecond().id);

        // what the configuration screen stores for widget 8
        wiring.prefs.widgetLocation.put("8", "paris");
        wiring.prefs.widgetBackgroundColor.put("8", 0x1E212121);
        wiring.prefs.widgetFontColor.put("8", 0xFFFFFFFF);
        wiring.prefs.widgetForecastType.put("8", "three_days");
        Pair<WidgetConfig, Location2> configured = wiring.configLoader.observeWidgetConfig("8").blockingFirst();
        assertEquals(new WidgetConfig(new WidgetLocationById("paris"), 0x1E212121, 0xFFFFFFFF, WidgetConfig.ForecastType.THREE_DAYS), configured.getFirst());
        assertEquals("Paris", configured.getSecond().name);
        assertEquals(WidgetConfig.ForecastType.ONE_DAY, wiring.configLoader.observeWidgetConfig("7").blockingFirst().getFirst().forecastType);

        // a place removed since falls back to the current one; an unknown forecast type to one day
        wiring.prefs.widgetLocation.put("9", "gone");
        wiring.prefs.widgetForecastType.put("9", "weekly");
        Pair<WidgetConfig, Location2> stale = wiring.configLoader.observeWidgetConfig("9").blockingFirst();
        assertEquals("heathrow", stale.getSecond().id);
        assertEquals(WidgetConfig.ForecastType.ONE_DAY, stale.getFirst().forecastType);
    }
}
