/*
 * Wires the location objects by hand on a WeatherWiring: a stored-locations component, the update
 * use case, and the units-by-country use case on top of it. Each test then reads the stored
 * LocationInfo back through a fresh GetLocationInfoUseCase. Searching runs on a real Geocoder
 * whose hidden service is replaced so it returns chosen places. The GPS tests grant permissions,
 * subscribe to a fetch and then feed a fix to the shadow location manager. Nearest airports are
 * computed from a hand-made airport list and from the wiring's airport data. The static
 * findsByName helper is also used by the screen test in this package.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.data.settings.GeocoderLocationSearch;
import app.data.settings.LocationProvider;
import app.error.ErrorReporter;
import app.error.ErrorReporting;
import app.location.airports.LocationComponents;
import app.location.airports.NearestAirportsCallable;
import app.location.airports.WeatherUnitsPreferences;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.LocationDefaultsUpdater;
import app.location.update.NullLocationAction;
import app.location.update.UpdateLocationInfoAction;
import app.location.update.UpdateLocationInfoUseCase;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.location.update.UpdateLocationWithUnitsParams;
import app.permission.PermissionManager;
import app.scene.data.LocationSource;
import app.weather.WeatherWiring;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;
import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;

import com.app.main.scene.data.mapper.LocationInfoFactory;
import com.app.main.scene.data.mapper.SceneCategory;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.velvazo.client.clean.domain.error.CommunicationException;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import weather.model.Airport;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.LocationInfo;

/** J18a-c: searching, selecting, favourites and removal, the GPS position, nearest airports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationsTest {
    private Application app;
    private WeatherWiring wiring;
    private Geocoder geocoder;
    private LocationInfoFactory locationMapper;
    private UpdateLocationInfoUseCase updateLocationInfo;
    private UpdateLocationWithUnitsParams withUnits;

    @Before
    public void wire() {
        // as AppComponent2 wires the location objects
        app = RuntimeEnvironment.getApplication();
        // A fresh wiring per test means each test starts from its own empty preferences and
        // counters.
        wiring = new WeatherWiring(app);
        LocationComponents components = new LocationComponents(wiring.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), wiring.events);
        updateLocationInfo = new UpdateLocationInfoUseCase(new GetLocationInfoUseCase(components), components);
        // withUnits wraps the same update use case, so the GPS tests store places through it and
        // set units too.
        withUnits = new UpdateLocationWithUnitsParams(updateLocationInfo, new WeatherUnitsCountryUseCase(new WeatherUnitsPreferences(wiring.preferencesStore)));
        geocoder = new Geocoder(app);
        // The mapper takes the wiring's time cache when building Location2 objects from addresses.
        locationMapper = new LocationInfoFactory(wiring.timeCache);
    }

    private static Address address(String locality, String countryCode, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setCountryCode(countryCode);
        // A NaN latitude leaves the address without coordinates, so Address.hasLatitude stays
        // false; this lets a test feed a place the search must drop.
        if (!Double.isNaN(lat)) {
            address.setLatitude(lat);
            address.setLongitude(lng);
        }
        return address;
    }

    private LocationInfo stored() {
        // A new use case on the same preferences store reads what the tested objects wrote, not a
        // copy they hold.
        return new GetLocationInfoUseCase(new LocationComponents(wiring.preferencesStore, new LocationInfoDtoMapper(), new LocationInfoMapper(), wiring.events))
                .getLocationInfoStream().blockingFirst();
    }

    /**
     * Robolectric's ShadowGeocoder answers no synchronous name lookup: the geocoder's location service
     * (android.location.ILocationManager, hidden) is replaced by one that finds these places.
     */
    static void findsByName(Geocoder geocoder, List<Address> places) throws Exception {
        // The interface and the callback class are looked up by name because they are hidden from
        // the SDK stubs.
        Class<?> service = Class.forName("android.location.ILocationManager");
        Method onResults = Class.forName("android.location.provider.IGeocodeCallback").getMethod("onResults", List.class);
        // The proxy answers forwardGeocode by calling onResults on its second argument, the
        // callback, with the given places. Every other call on the service returns null.
        ReflectionHelpers.setField(geocoder, "mService", Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getName().equals("forwardGeocode") ? onResults.invoke(args[1], places) : null));
    }

    @Test
    public void searchGivesThePlacesWithCoordinates() throws Exception {
        // Nowhere has no coordinates, so the search is expected to keep only Paris.
        findsByName(geocoder, List.of(address("Paris", "FR", 48.85, 2.35), address("Nowhere", "FR", Double.NaN, 0)));
        // The trampoline scheduler runs the search on the calling thread, so blockingGet returns
        // the result directly.
        List<Location2> found = new GeocoderLocationSearch(geocoder, locationMapper, Schedulers.trampoline()).loadForecasts("Paris").blockingGet();

        assertEquals(1, found.size());
        assertEquals("Paris", found.get(0).name);
        // The coordinate is a float, hence the 1e-4 tolerance against 48.85.
        assertEquals(48.85f, found.get(0).geoCoordinates.lat, 1e-4);
    }

    @Test
    public void selectedPlaceIsStoredWithUnitsOfItsCountryAndCanBeFavouredAndRemoved() {
        Location2 newYork = locationMapper.buildLocationInfo(address("New York", "US", 40.71, -74.0), new GeoCoordinates(40.71f, -74.0f), true);
        UpdateLocationWithUnitsHolder holder = new UpdateLocationWithUnitsHolder(updateLocationInfo, withUnits.setDefaultUnitsUseCase);
        // The place is stored first; the units for its country, US, are set only after that
        // completes.
        holder.updateLocationInfoUseCase.updateLocationInfo(new UpdateLocationInfoAction(holder, newYork, false))
                .andThen(holder.setDefaultUnitsUseCase.setCountryCode(newYork.countryCode)).blockingAwait();
        // units already chosen stay as they are
        holder.setDefaultUnitsUseCase.setCountryCode("FR").blockingAwait();

        LocationInfo info = stored();
        assertEquals(newYork.id, info.currentLocationId);
        assertEquals("New York", info.locations.get(newYork.id).name);
        // Storing one place raised exactly one location event on the wiring.
        assertEquals(1, wiring.locationEvents.get());
        // US units are Fahrenheit, miles per hour and inches of mercury, read through the store's
        // observeWeatherLocation, observeForecasts and observeCachedWeather streams. Setting FR
        // afterwards changed none of them.
        assertEquals(TemperatureUnit.FAHRENHEIT, wiring.preferencesStore.observeWeatherLocation().blockingFirst().get());
        assertEquals(SpeedUnit.MILL_PER_HOUR, wiring.preferencesStore.observeForecasts().blockingFirst().get());
        assertEquals(PressureUnit.INHG, wiring.preferencesStore.observeCachedWeather().blockingFirst().get());

        // LocationDefaultsUpdater with true marks the stored place as favourite.
        updateLocationInfo.updateLocation(newYork.id, new LocationDefaultsUpdater(true, newYork)).blockingAwait();
        assertTrue(stored().locations.get(newYork.id).favorite);
        // The null action removes the place from the stored map.
        updateLocationInfo.updateLocation(newYork.id, NullLocationAction.INSTANCE).blockingAwait();
        assertFalse(stored().locations.containsKey(newYork.id));
    }

    private SetLocationFromGpsUseCase gpsUseCase() {
        // Permissions are granted on the shadow application before the provider and its
        // PermissionManager are built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Updates every 10 s, no faster than every 5 s, after at least 1000 m of movement, at high
        // accuracy.
        LocationRequest request = new LocationRequest().setInterval(10000).setFastestInterval(5000).setSmallestDisplacement(1000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Trampoline schedulers keep the provider and the permission check on the test thread.
        LocationProvider gps = new LocationProvider(new FusedLocationProviderClient(app), request, new SceneCategory(),
                Schedulers.trampoline(), new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline()));
        return new SetLocationFromGpsUseCase(new GpsDataHolder(gps), new GeocoderHolder(new LocationSource(app, geocoder, locationMapper)), withUnits);
    }

    private Location2 fix(SetLocationFromGpsUseCase useCase, double lat, double lng) {
        // Subscribing first makes the use case register its location request before the fix is
        // simulated.
        TestObserver<Location2> observer = useCase.fetchLocation(60000L, false).test();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling the main looper delivers the location callback to the use case.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the first value and fails if the stream reported an error instead.
        return observer.awaitCount(1).assertNoErrors().values().get(0);
    }

    @Test
    public void gpsPositionIsNamedAndWithoutNetworkTheNearestStoredPlaceStandsForIt() {
        // Any reverse lookup returns Lyon, so the first fix is named.
        shadowOf(geocoder).setFromLocation(List.of(address("Lyon", "FR", 45.76, 4.84)));
        SetLocationFromGpsUseCase useCase = gpsUseCase();
        Location2 lyon = fix(useCase, 45.76, 4.84);
        assertEquals("Lyon", lyon.name);
        assertEquals(lyon.id, stored().currentLocationId);

        // An empty lookup result and no active network leave the next position without a name.
        shadowOf(geocoder).setFromLocation(List.of());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<Throwable> reported = new ArrayList<>();
        // The static reporter is replaced so the failed lookup's error can be inspected.
        ErrorReporting.reporter = new ErrorReporter() {
            @Override
            public void report(Throwable error, String message) {
                reported.add(error);
            }

            @Override
            public void log(String message) {
            }
        };
        // about 1 km away: the undecoded position is replaced by Lyon
        Location2 undecoded = fix(useCase, 45.77, 4.84);
        // 45.77 is 0.01 degrees of latitude, about 1.1 km, from Lyon's 45.76. The returned place
        // keeps an empty name, but the stored user location is Lyon's id.
        assertEquals("", undecoded.name);
        // The first reported error is a CommunicationException with the message checked below.
        assertTrue(reported.get(0) instanceof CommunicationException);
        assertEquals("Network is not available", reported.get(0).getMessage());
        assertEquals(lyon.id, stored().userLocationId);

        // far from every stored place: the position is kept by its coordinates
        Location2 far = fix(useCase, 10.0, 10.0);
        assertEquals(far.id, stored().userLocationId);
        // The far position is added to the stored places under its own id.
        assertTrue(stored().locations.containsKey(far.id));
    }

    @Test
    public void nearestAirportsAreTheCodesOfAtMostFourWithin30KmNearestFirst() {
        // All airports share Paris' longitude, and one degree of latitude is about 111 km. A is
        // about 1.1 km away, B 5.6 km, C 11 km, D 13 km, E 17 km and FAR 39 km. FAR is beyond 30
        // km and E is fifth, so A to D remain.
        Location2 paris = new Location2("paris", new GeoCoordinates(48.85f, 2.35f), 0L, "Paris", "Paris", "FR", false);
        // The list is deliberately out of order, so the result shows sorting by distance.
        List<Airport> airports = List.of(new Airport("FAR", new GeoCoordinates(49.2f, 2.35f)), new Airport("C", new GeoCoordinates(48.95f, 2.35f)),
                new Airport("A", new GeoCoordinates(48.86f, 2.35f)), new Airport("D", new GeoCoordinates(48.97f, 2.35f)),
                new Airport("B", new GeoCoordinates(48.9f, 2.35f)), new Airport("E", new GeoCoordinates(49.0f, 2.35f)));
        assertEquals(List.of("A", "B", "C", "D"), new NearestAirportsCallable<>(airports, paris).call());

        // from assets/metar.txt, kept for the location afterwards
        Location2 roissy = new Location2("roissy", new GeoCoordinates(49.0f, 2.5f), 0L, "Roissy", "Roissy", "FR", false);
        // The first value of the units stream is mapped and then flat-mapped with the wiring's
        // airport data for Roissy's coordinates.
        assertEquals(List.of("LFPG"), wiring.preferencesStore.observeUnits().firstOrError()
                .map(new app.location.airports.LocationsMapper<>(wiring.airports, roissy))
                .flatMap(new app.location.airports.NearbyAirportsFunction<>(wiring.airports, roissy)).blockingGet());
        // The airport codes are then stored in the units value under the location's id.
        assertTrue(wiring.preferencesStore.observeUnits().blockingFirst().getLocationsAirports().containsKey("roissy"));
    }
}
