package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.ResourcesHolder;
import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;
import app.navigation.IntentFactory;
import app.navigation.Navigator;
import app.navigation.ReportHolder;
import app.navigation.ScreenIntents;
import app.network.di.OkHttpClientProvider;
import app.reporting.ToastDisplayer;
import app.scene.model.WidgetConfig;
import app.wallpaper.usecase.TimeSettingsHolder;
import app.weather.environment.HourlyWeatherMapper;
import app.weather.mapper.UtcOffsetFormatter;
import app.weather.type.WeatherTypeHolder;
import app.weather.type.WeatherTypeMapper;
import app.widget.presenter.WidgetPresenter;
import app.widget.presenter.WidgetUseCases;
import app.widget1.Widget1Formatter;
import app.widget1.Widget1Presenter;
import app.widget1.Widget1Vo;
import app.widget2.Widget2Formatter;
import app.widget2.Widget2Presenter;
import app.widget2.Widget2Vo;
import app.widget3.presentation.Widget3Presenter;
import app.widget3.presentation.Widget3Vo;
import app.widget3.presentation.WidgetFormatters;

import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.BaseWidget;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget1;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget2;
import com.velvazo.livewallpapers.remote.widgets.providers.DetailWidget3;
import com.velvazo.livewallpapers.road.R;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;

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
import weather.model.WeatherIcon;

/** J26-J28: each widget's content from the stub weather, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private static final Location2 HEATHROW = new Location2("heathrow", new GeoCoordinates(51.47f, -0.45f), 0L, "Heathrow", "London Heathrow", "GB", false);

    private Application app;
    private WeatherStubServer server;
    private WidgetWiring wiring;
    private WidgetUseCases useCases;
    private Navigator navigator;

    @Before
    public void setUp() throws Exception {
        server = WeatherStubServer.start(0);
        System.setProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        wiring = new WidgetWiring(app);
        wiring.selectLocation(HEATHROW);
        useCases = new WidgetUseCases(wiring.configLoader.widgetConfigUseCase, wiring.configLoader, wiring.collections, wiring.displayUnits, wiring.environment,
                new HourlyWeatherMapper(new WeatherTypeHolder(new WeatherTypeMapper()), wiring.weather.timeCache),
                new TimeSettingsHolder(wiring.weather.timeCache, new UtcOffsetFormatter(), wiring.weather.preferencesStore));
        navigator = new Navigator(app, new ReportHolder(), new ScreenIntents(new IntentFactory(app)), new ToastDisplayer(app));
    }

    @After
    public void tearDown() {
        System.clearProperty(OkHttpClientProvider.STUB_HOSTS_PROPERTY);
        server.stop();
    }

    /** What the presenter hands to the provider for widget 5 (the first view object). */
    private static <T> T state(WidgetPresenter<T> presenter) throws InterruptedException {
        List<T> shown = new java.util.concurrent.CopyOnWriteArrayList<>();
        presenter.updateWidgets(new int[]{5}, (id, vo) -> {
            shown.add(vo);
            return kotlin.Unit.INSTANCE;
        });
        // the weather comes in on an io thread
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetsShowTemperaturePlaceClockAndForecastSlots() throws Exception {
        StringResources strings = wiring.strings;
        TemperatureFormatter temperature = new TemperatureFormatter(strings);
        WeatherIconTypeMapper icons = new WeatherIconTypeMapper(new WeatherTypeMapper());

        Widget1Vo small = state(new Widget1Presenter(useCases, Schedulers.trampoline(), new Widget1Formatter(temperature, icons), navigator));
        assertTrue(small.temperatureText, small.temperatureText.matches("-?\\d+°"));
        assertNotEquals(WeatherIcon.EMPTY, small.imageType);
        View one = new DetailWidget1().createRemoteViews(app, 5, small).apply(app, new FrameLayout(app));
        assertEquals(small.temperatureText, text(one, R.id.temperatureTextView));

        Widget2Presenter clockPresenter = new Widget2Presenter(useCases, Schedulers.trampoline(),
                new Widget2Formatter(temperature, icons, new DateTimeFormatter(), new WeatherDescriptionMapper(strings, new WeatherTypeMapper()), new ResourcesHolder(strings)), navigator);
        Widget2Vo clock = state(clockPresenter);
        assertEquals("Heathrow", clock.location);
        assertTrue(clock.descriptionText, clock.descriptionText.matches(".+, -?\\d+°"));
        assertEquals(3, clock.summaryList.size());
        View two = new DetailWidget2().createRemoteViews(app, 5, clock).apply(app, new FrameLayout(app));
        assertEquals("Heathrow", text(two, R.id.locationTextView));
        assertEquals(clock.summaryList.get(0).timeText, text(two, R.id.time0TextView));
        // three days: day labels; none: no slot
        wiring.prefs.widgetForecastType.put("5", "THREE_DAYS");
        assertEquals(3, state(clockPresenter).summaryList.size());
        wiring.prefs.widgetForecastType.put("5", "NONE");
        Widget2Vo bare = state(clockPresenter);
        assertTrue(bare.summaryList.isEmpty());
        assertEquals(View.GONE, new DetailWidget2().createRemoteViews(app, 5, bare).apply(app, new FrameLayout(app)).findViewById(R.id.time0).getVisibility());

        Widget3Vo daily = state(new Widget3Presenter(useCases, Schedulers.trampoline(), new WidgetFormatters(temperature, icons, new DateTimeFormatter()), navigator));
        assertTrue(daily.summaryList.size() > 1 && daily.summaryList.size() <= 5);
        View three = new DetailWidget3().createRemoteViews(app, 5, daily).apply(app, new FrameLayout(app));
        assertEquals(daily.summaryList.get(0).dayOfWeek, text(three, R.id.description0TextView));
        assertEquals(505487649, daily.backgroundColor);
    }

    /** A provider whose presenter is the one under test (the real ones take it from App). */
    public static final class TestWidget extends BaseWidget<Widget1Vo> {
        static WidgetPresenter<Widget1Vo> presenter;

        @Override
        public WidgetPresenter<Widget1Vo> getWidgetHolder() {
            return presenter;
        }

        @Override
        public android.widget.RemoteViews createRemoteViews(android.content.Context context, int id, Widget1Vo viewObject) {
            return new DetailWidget1().createRemoteViews(context, id, viewObject);
        }
    }

    @Test
    public void tapsOpenTheWeatherScreenAndTheCalendar() {
        TestWidget.presenter = new Widget1Presenter(useCases, Schedulers.trampoline(), new Widget1Formatter(new TemperatureFormatter(wiring.strings), new WeatherIconTypeMapper(new WeatherTypeMapper())), navigator);
        TestWidget widget = new TestWidget();
        for (String action : new String[]{"ON_WIDGET_CLICK", "ON_WIDGET_REVIEW_1700"}) {
            widget.onReceive(app, new Intent(action));
            assertEquals(DetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        Intent calendar = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
        android.content.pm.ResolveInfo resolver = new android.content.pm.ResolveInfo();
        resolver.activityInfo = new android.content.pm.ActivityInfo();
        resolver.activityInfo.packageName = "calendar";
        resolver.activityInfo.name = "Calendar";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(calendar, resolver);
        widget.onReceive(app, new Intent("ON_WIDGET_OPEN_CALENDAR"));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }
}
