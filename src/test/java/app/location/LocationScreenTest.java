package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.data.settings.GeocoderLocationSearch;
import app.data.settings.LocationProvider;
import app.data.settings.StringResources;
import app.feature.location.presenter.LocationItemFactory;
import app.feature.location.presenter.LocationPresenter;
import app.feature.location.presenter.LocationUseCases;
import app.location.airports.GeocoderDataHolder;
import app.location.airports.LocationComponents;
import app.location.airports.WeatherUnitsPreferences;
import app.location.update.FindLocationHolder;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.UpdateLocationInfoHolder;
import app.location.update.UpdateLocationInfoUseCase;
import app.location.update.UpdateLocationInfoWrapper;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.location.update.UpdateLocationWithUnitsParams;
import app.mvp.fragment.InjectingApp;
import app.navigation.ReportHolder;
import app.permission.PermissionFragment;
import app.permission.PermissionManager;
import app.scene.data.LocationSource;
import app.scene.data.WidgetDependencies;
import app.weather.WeatherWiring;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import com.app.main.scene.data.mapper.LocationInfoFactory;
import com.app.main.scene.data.mapper.SceneCategory;
import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.app.main.scene.data.mapper.WidgetLocationTypeMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.road.R;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import weather.model.LocationInfo;

/** J18a-c on the location screen: search and pick (app-wide and for a widget), GPS, favourite and remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingApp.class)
public class LocationScreenTest {
    private final TestScheduler debounce = new TestScheduler();
    private Application app;
    private WeatherWiring wiring;
    private LocationComponents components;
    private PermissionManager permissions;
    private Geocoder geocoder;

    @Before
    public void wire() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> debounce);
        app = RuntimeEnvironment.getApplication();
        wiring = new WeatherWiring(app);
        // as AppComponent2's LocationActivityInjector wires the screen
        components = new LocationComponents(wiring.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), wiring.events);
        UpdateLocationInfoUseCase update = new UpdateLocationInfoUseCase(new GetLocationInfoUseCase(components), components);
        WeatherUnitsCountryUseCase units = new WeatherUnitsCountryUseCase(new WeatherUnitsPreferences(wiring.preferencesStore));
        UpdateLocationWithUnitsHolder withUnits = new UpdateLocationWithUnitsHolder(update, units);
        permissions = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
        geocoder = new Geocoder(app);
        LocationInfoFactory mapper = new LocationInfoFactory(wiring.timeCache);
        LocationRequest request = new LocationRequest().setInterval(10000).setSmallestDisplacement(1000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationProvider gps = new LocationProvider(new FusedLocationProviderClient(app), request, new SceneCategory(), Schedulers.trampoline(), permissions);
        LocationUseCases useCases = new LocationUseCases(
                new SetLocationFromGpsUseCase(new GpsDataHolder(gps), new GeocoderHolder(new LocationSource(app, geocoder, mapper)), new UpdateLocationWithUnitsParams(update, units)),
                new PermissionsHolder(permissions),
                new FindLocationHolder(new GeocoderDataHolder(new GeocoderLocationSearch(geocoder, mapper, Schedulers.trampoline()))),
                new GetLocationInfoUseCase(components), withUnits, new UpdateLocationInfoHolder(update), new UpdateLocationInfoWrapper(update),
                new WidgetConfigUseCase(new WidgetDependencies(wiring.preferencesStore.prefs, new WidgetLocationHelper(new WidgetLocationTypeMapper()), new WidgetLocationTypeMapper()), withUnits));
        LocationItemFactory items = new LocationItemFactory(new StringResources(app));
        InjectingApp.injector = instance -> {
            LocationActivity activity = (LocationActivity) instance;
            activity.permissionsManager = permissions;
            activity.navigationDispatcher = new ReportHolder();
            activity.presenterProvider = () -> new LocationPresenter(Schedulers.trampoline(), useCases, items, activity.getArguments());
        };
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static Address address(String locality, String countryCode, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setCountryCode(countryCode);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    private LocationInfo stored() {
        return new GetLocationInfoUseCase(components).getLocationInfoStream().blockingFirst();
    }

    private LocationActivity open(String widgetId) {
        Intent intent = new Intent(app, LocationActivity.class).putExtra("KEY_ARGUMENTS", new LocationActivity.Arguments(widgetId));
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    private static View row(LocationActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the query, lets the 1 s debounce pass and picks the first place found. */
    private LocationActivity searchAndPick(String widgetId, String query) {
        LocationActivity activity = open(widgetId);
        ((EditText) activity.getSupportActionBar().getCustomView().findViewById(R.id.searchET)).setText(query);
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        row(activity, R.id.searchRecyclerView, 0).performClick();
        return activity;
    }

    private String placeNamed(String name) {
        return stored().locations.values().stream().filter(l -> l.name.equals(name)).findFirst().get().id;
    }

    @Test
    @Config(shadows = LocationsTest.NameGeocoder.class)
    public void pickedPlaceBecomesCurrentOrTheWidgetsAndRowsCanBeFavouredButNotTheCurrentRemoved() throws Exception {
        LocationsTest.NameGeocoder.places = List.of(address("Paris", "FR", 48.85, 2.35));
        assertTrue(searchAndPick(null, "Paris").isFinishing());
        String paris = placeNamed("Paris");
        assertEquals(paris, stored().currentLocationId);

        LocationsTest.NameGeocoder.places = List.of(address("Lyon", "FR", 45.76, 4.84));
        assertTrue(searchAndPick("7", "Lyon").isFinishing());
        String lyon = placeNamed("Lyon");
        assertEquals(lyon, wiring.sharedPreferences.getString("widget_location_7", null));
        assertEquals(paris, stored().currentLocationId);

        // rows: Paris (current) first, then Lyon; the star favours Lyon
        LocationActivity activity = open(null);
        assertEquals(app.getString(R.string.current_location), ((TextView) row(activity, R.id.locationsRecyclerView, 0).findViewById(R.id.descriptionTv)).getText().toString());
        row(activity, R.id.locationsRecyclerView, 1).findViewById(R.id.favoriteBtn).performClick();
        assertTrue(stored().locations.get(lyon).favorite);

        // a swipe removes Lyon; the current place cannot be swiped away
        Field field = LocationActivity.class.getDeclaredField("touchCallback");
        field.setAccessible(true);
        ItemTouchHelper.SimpleCallback swipe = (ItemTouchHelper.SimpleCallback) field.get(activity);
        RecyclerView list = activity.findViewById(R.id.locationsRecyclerView);
        RecyclerView.ViewHolder current = list.getChildViewHolder(row(activity, R.id.locationsRecyclerView, 0));
        assertEquals(0, swipe.getSwipeDirs(list, current));
        swipe.onSwiped(current, ItemTouchHelper.LEFT);
        RecyclerView.ViewHolder other = list.getChildViewHolder(row(activity, R.id.locationsRecyclerView, 1));
        assertNotEquals(0, swipe.getSwipeDirs(list, other));
        swipe.onSwiped(other, ItemTouchHelper.LEFT);
        assertEquals(List.of(paris), List.copyOf(stored().locations.keySet()));
    }

    @Test
    public void myPositionWithPermissionAndAMessageWithout() {
        LocationActivity denied = open(null);
        assertEquals(View.VISIBLE, denied.findViewById(R.id.allowButton).getVisibility());
        denied.findViewById(R.id.allowButton).performClick();
        PermissionFragment fragment = (PermissionFragment) denied.getSupportFragmentManager().findFragmentByTag("PermissionsFragmentTag");
        fragment.onRequestPermissionsResult(21, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, stored().userLocationId);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(geocoder).setFromLocation(List.of(address("Lyon", "FR", 45.76, 4.84)));
        LocationActivity granted = open(null);
        assertEquals(View.GONE, granted.findViewById(R.id.allowButton).getVisibility());
        granted.findViewById(R.id.allowButton).performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.76);
        fix.setLongitude(4.84);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        String lyon = placeNamed("Lyon");
        assertEquals(lyon, stored().userLocationId);
        assertEquals(app.getString(R.string.gps) + " (" + app.getString(R.string.automatically) + ")",
                ((TextView) row(granted, R.id.locationsRecyclerView, 0).findViewById(R.id.descriptionTv)).getText().toString());
    }
}
