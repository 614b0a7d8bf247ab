/*
 * Places real widget providers in Robolectric's AppWidgetManager after the app has started, then
 * reads their drawn views and taps them. Each test waits for a text view to match a pattern before
 * asserting, because the providers fill their views asynchronously. Taps are turned into started
 * activities by idling the main looper and reading the next started intent. The second test opens
 * the forecast configuration screen for a placed widget, changes font colour and forecast type,
 * and waits for the widget to be redrawn.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.WidgetConfigActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.WidgetConfigWithForecastActivity;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget1;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget2;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget3;
import com.velvazo.livewallpapers.road.R;

import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.App;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;


/** From the start: widgets placed (APPWIDGET_UPDATE to their providers), their taps, and their configuration screens. */
@RunWith(NativeLibRunner.class)
public class WidgetsTest extends FromProgramStart {
    /**
     * The started application, kept so taps and intent resolvers can reach its shadow.
     */
    private android.app.Application app;
    /**
     * Robolectric's shadow of the widget manager, used to create widgets and read back their views
     * by id.
     */
    private ShadowAppWidgetManager widgets;


    @Before
    public void setUp() {
        // Makes Heathrow the current place, which the widgets then show and which the assertions
        // below expect.
        ProgramStart.atHeathrow((App) RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Places a widget of that provider and waits until the text view shows something matching the pattern. */
    private int place(Class<? extends AppWidgetProvider> provider, int layout, int textId, String pattern) throws InterruptedException {
        // Creating the widget sends the update to its provider; the returned id is what getViewFor
        // and the configuration screen use.
        int id = widgets.createWidget(provider, layout);
        // await polls up to 300 times, sleeping 50 ms and idling the main looper 100 ms each
        // round, and fails the test if the text never matches.
        ProgramStart.await(() -> text(widgets.getViewFor(id), textId).matches(pattern));
        return id;
    }

    private static String text(View root, int id) {
        // Expects a TextView under that id; any other view type fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view; the widget's broadcast goes back to its provider, which opens a screen. */
    private Intent tap(View view) {
        view.performClick();
        // Idling the main looper delivers the click's broadcast to the provider, which starts the
        // screen before getNextStartedActivity reads it; without it the result would be null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void widgetsShowTheWeatherOfTheirPlaceAndTheirTapsOpenScreens() throws Exception {
        // The pattern takes a whole temperature such as "12°" or "-3°".
        View small = widgets.getViewFor(place(DetailWidget1.class, R.layout.widget1, R.id.temperatureTextView, "-?\\d+°"));
        assertEquals(DetailActivity.class.getName(), tap(small.findViewById(R.id.widgetLayout)).getComponent().getClassName());

        View clock = widgets.getViewFor(place(DetailWidget2.class, R.layout.widget2, R.id.locationTextView, "Heathrow"));
        // A description, a comma and a temperature, e.g. "Rain, 7°".
        assertTrue(text(clock, R.id.descriptionTextView).matches(".+, -?\\d+°"));
        // one day ahead by default: three slots named after the time of day
        for (int slot : new int[]{R.id.time0TextView, R.id.time1TextView, R.id.time2TextView}) {
            assertTrue(text(clock, slot).matches("Morning|Day|Evening|Night"));
        }
        // Registers a resolver for the alarm and calendar intents so their taps can start
        // something; a string starting with "android.intent.category" becomes a MAIN intent with
        // that category, any other becomes an action.
        for (String screen : new String[]{AlarmClock.ACTION_SHOW_ALARMS, Intent.CATEGORY_APP_CALENDAR}) {
            ResolveInfo resolver = new ResolveInfo();
            resolver.activityInfo = new ActivityInfo();
            resolver.activityInfo.packageName = screen;
            resolver.activityInfo.name = "Screen";
            Intent intent = screen.startsWith("android.intent.category") ? new Intent(Intent.ACTION_MAIN).addCategory(screen) : new Intent(screen);
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolver);
        }
        // The time view opens the alarms list; the date view opens a calendar app by category.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, tap(clock.findViewById(R.id.timeTextView)).getAction());
        assertTrue(tap(clock.findViewById(R.id.dateTextView)).hasCategory(Intent.CATEGORY_APP_CALENDAR));
        assertEquals(DetailActivity.class.getName(), tap(clock.findViewById(R.id.time1)).getComponent().getClassName());

        // up to five days, each slot named after its weekday
        View daily = widgets.getViewFor(place(DetailWidget3.class, R.layout.widget3, R.id.description1TextView, "\\w{2,3}"));
        // The widget3 slots match two or three word characters, as in "Mon", while its place name
        // is still shown in full.
        assertEquals("Heathrow", text(daily, R.id.locationTextView));
        assertEquals(DetailActivity.class.getName(), tap(daily.findViewById(R.id.time0)).getComponent().getClassName());
    }

    @Test
    public void configurationScreenSavesColoursAndForecastThenUpdatesTheWidget() throws Exception {
        int id = place(DetailWidget2.class, R.layout.widget2, R.id.locationTextView, "Heathrow");
        // setup drives the activity through create, start and resume; the widget id goes in the
        // standard extra the screen reads.
        ActivityController<WidgetConfigWithForecastActivity> controller = Robolectric.buildActivity(WidgetConfigWithForecastActivity.class,
                new Intent(app, WidgetConfigWithForecastActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        WidgetConfigActivity screen = controller.get();
        // leaving now would cancel the placing
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The settings fragment sits in widgetPrefsFrameLayout; its preference keys end in the
        // widget id.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.widgetPrefsFrameLayout);

        // Tapping the place setting starts LocationActivity rather than changing a value in place.
        settings.findPreference("widget_location_" + id).performClick();
        Intent locations = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), locations.getComponent().getClassName());
        // The id travels as a string inside the parcelable arguments, so it is compared with
        // String.valueOf(id).
        assertEquals(String.valueOf(id), ((LocationActivity.Arguments) locations.getParcelableExtra("KEY_ARGUMENTS")).getWidgetId());
        ((ColorPreferenceCompat) settings.findPreference("widget_font_color_key" + id)).saveValue(0xFFFFFF00);
        ListPreference forecast = settings.findPreference("widget_forecast_type_key" + id);
        // Calls the change listener first, as a user's choice would, and stores the value only if
        // the listener accepts it.
        if (forecast.callChangeListener("THREE_DAYS")) {
            forecast.setValue("THREE_DAYS");
        }

        // OK answers with RESULT_OK and the widget id, then finishes the screen.
        screen.findViewById(R.id.buttonOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // 0 is only the default for a missing extra, so a missing id fails unless the placed
        // widget happened to get 0.
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(screen.isFinishing());
        // the updater redraws the widget: slots named after weekdays, in the chosen font colour
        ProgramStart.await(() -> ((TextView) widgets.getViewFor(id).findViewById(R.id.locationTextView)).getCurrentTextColor() == 0xFFFFFF00);
        // The lookahead (?!Day) rules out "Day", which is also three word characters, so only a
        // weekday name such as "Mon" passes.
        assertTrue(text(widgets.getViewFor(id), R.id.time0TextView).matches("(?!Day)\\w{2,3}"));

        // the plain widgets have no forecast setting
        WidgetConfigActivity plain = Robolectric.buildActivity(WidgetConfigActivity.class,
                new Intent(app, WidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)).setup().get();
        // Widget 3 is never placed here; only the preferences the screen builds for that id are
        // checked.
        PreferenceFragmentCompat plainSettings = (PreferenceFragmentCompat) plain.getSupportFragmentManager().findFragmentById(R.id.widgetPrefsFrameLayout);
        // Absent because WidgetConfigActivity has no forecast setting, while the background colour
        // setting, checked next, is still there.
        assertEquals(null, plainSettings.findPreference("widget_forecast_type_key3"));
        assertTrue(plainSettings.findPreference("widget_background_color_key3") != null);
    }
}
