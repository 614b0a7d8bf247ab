/*
 * Drives the location screen inside the fully started app, reading results back from the
 * component's forecast provider and shared preferences. Searching goes through a geocoder whose
 * service is swapped so a name lookup finds a given place. Picking a place then lands either as
 * the current location or as a widget's location. Rows on the same screen are favoured with the
 * star and removed by calling the swipe callback directly. A second test covers the allow button
 * with the permission denied and granted, with a simulated GPS fix. Both tests end by waiting for
 * the components updater to run after the change.
 */
package app.location;

import static com.velvazo.livewallpapers.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.data.settings.GeocoderLocationSearch;
import app.di.AppComponent2;
import app.permission.PermissionFragment;
import app.startup2.ComponentsUpdaterJob;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.road.R;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import weather.model.LocationInfo;

/** J18a-c on the location screen from the program's start: search and pick (app-wide and for a widget), GPS, favourite and remove. */
@RunWith(NativeLibRunner.class)
public class LocationScreenTest extends FromProgramStart {
    private App app;
    private AppComponent2 component;


    @Before
    public void start() {
        // The application and its component come from the program's start in FromProgramStart, so
        // every provider used here is the app's own.
        app = (App) RuntimeEnvironment.getApplication();
        component = (AppComponent2) app.applicationComponent;
    }

    /**
     * Builds a geocoder result with a locality, country and coordinates, which is what the search
     * and reverse lookups hand back.
     */
    private static Address address(String locality, String countryCode, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setCountryCode(countryCode);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * Reads the first value of the stored location info stream, blocking until one is there.
     */
    private LocationInfo stored() {
        return component.forecastProvider.get().getLocationInfoStream().blockingFirst();
    }

    /**
     * A null widget id opens the screen for the app-wide location; a widget id ties the pick to
     * that widget.
     */
    private LocationActivity open(String widgetId) {
        Intent intent = new Intent(app, LocationActivity.class).putExtra("KEY_ARGUMENTS", new LocationActivity.Arguments(widgetId));
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs pending posts, such as adapter updates, first. The list is then
     * measured and laid out at 1080 by 1920, so view holders are bound.
     * findViewHolderForAdapterPosition returns null for rows that were never laid out.
     */
    private static View row(LocationActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the place's name, waits for the search (1 s debounce) and picks the place found. */
    private void searchAndPick(String widgetId, Address place) throws Exception {
        LocationActivity activity = open(widgetId);
        // Replaces the service of the presenter's own search geocoder, so a name lookup returns
        // only this place.
        LocationsTest.findsByName(((GeocoderLocationSearch) activity.getPresenter().useCases.findLocationUseCase.findLocationRepository.nativeLocationGeocoderDataStore).geocoder, List.of(place));
        ((EditText) activity.getSupportActionBar().getCustomView().findViewById(R.id.searchET)).setText(place.getLocality());
        RecyclerView found = activity.findViewById(R.id.searchRecyclerView);
        // Waits until the debounced search has filled the result list.
        await(() -> found.getAdapter().getItemCount() > 0);
        row(activity, R.id.searchRecyclerView, 0).performClick();
        // Picking a row finishes the screen, so waiting for isFinishing waits until the pick has
        // been handled.
        await(activity::isFinishing);
    }

    /** A change of the places asks the updater for a run (500 ms later): it comes, within this test. */
    private void updaterRunsAfter(long changed) throws InterruptedException {
        // The job is taken from the app's own provider, so its lastRunMillis reflects runs the app
        // asked for.
        ComponentsUpdaterJob job = component.componentsUpdaterJobProvider.get();
        // Comparing with a time taken before the change means an earlier run cannot satisfy the
        // wait.
        await(() -> job.lastRunMillis > changed);
    }

    private String placeNamed(String name) {
        // findFirst().get() throws when no stored place has this name, which fails the test at
        // that point.
        return stored().locations.values().stream().filter(l -> l.name.equals(name)).findFirst().get().id;
    }

    @Test
    public void pickedPlaceBecomesCurrentOrTheWidgetsAndRowsCanBeFavouredButNotTheCurrentRemoved() throws Exception {
        // With no widget id, the picked place becomes the current location.
        searchAndPick(null, address("Paris", "FR", 48.85, 2.35));
        String paris = placeNamed("Paris");
        assertEquals(paris, stored().currentLocationId);

        // With widget id 7, the place is stored under the key widget_location_7 and the current
        // location stays Paris.
        searchAndPick("7", address("Lyon", "FR", 45.76, 4.84));
        String lyon = placeNamed("Lyon");
        assertEquals(lyon, component.sharedPreferencesProvider.get().getString("widget_location_7", null));
        assertEquals(paris, stored().currentLocationId);

        // rows: Paris (current) first, then Lyon; the star favours Lyon
        LocationActivity activity = open(null);
        assertEquals(app.getString(R.string.current_location), ((TextView) row(activity, R.id.locationsRecyclerView, 0).findViewById(R.id.descriptionTv)).getText().toString());
        row(activity, R.id.locationsRecyclerView, 1).findViewById(R.id.favoriteBtn).performClick();
        await(() -> stored().locations.get(lyon).favorite);

        // a swipe removes Lyon; the current place cannot be swiped away
        Field field = LocationActivity.class.getDeclaredField("touchCallback");
        field.setAccessible(true);
        ItemTouchHelper.SimpleCallback swipe = (ItemTouchHelper.SimpleCallback) field.get(activity);
        RecyclerView list = activity.findViewById(R.id.locationsRecyclerView);
        RecyclerView.ViewHolder current = list.getChildViewHolder(row(activity, R.id.locationsRecyclerView, 0));
        // Zero swipe directions for the current row means it cannot be swiped.
        assertEquals(0, swipe.getSwipeDirs(list, current));
        // Calling onSwiped on the current row anyway shows that removal is refused: Paris is still
        // there at the end.
        swipe.onSwiped(current, ItemTouchHelper.LEFT);
        RecyclerView.ViewHolder other = list.getChildViewHolder(row(activity, R.id.locationsRecyclerView, 1));
        assertNotEquals(0, swipe.getSwipeDirs(list, other));
        // Taken before the swipe, so the updater wait below only accepts a run caused by the
        // removal.
        long removed = System.currentTimeMillis();
        swipe.onSwiped(other, ItemTouchHelper.LEFT);
        // Only Lyon can leave, so a size of one means the second swipe removed it.
        await(() -> stored().locations.size() == 1);
        assertEquals(List.of(paris), List.copyOf(stored().locations.keySet()));
        updaterRunsAfter(removed);
    }

    @Test
    public void myPositionWithPermissionAndAMessageWithout() throws Exception {
        LocationActivity denied = open(null);
        // No permission has been granted yet, so the allow button is shown.
        assertEquals(View.VISIBLE, denied.findViewById(R.id.allowButton).getVisibility());
        denied.findViewById(R.id.allowButton).performClick();
        PermissionFragment fragment = (PermissionFragment) denied.getSupportFragmentManager().findFragmentByTag("PermissionsFragmentTag");
        // the answer counts once the request listens for it (it subscribes on a worker thread)
        await(() -> {
            // The denied answer uses request code 21. It is repeated on each poll, so an answer
            // sent before anything listens does not leave the wait stuck.
            fragment.onRequestPermissionsResult(21, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
            return app.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast());
        });
        // After the denial no GPS place is stored.
        assertNull(stored().userLocationId);

        // Both permissions are granted before a fresh screen is opened, so that screen starts in
        // the granted state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationActivity granted = open(null);
        // The shadow geocoder behind the GPS use case answers any reverse lookup with Lyon.
        shadowOf(granted.getPresenter().useCases.updateGpsUseCase.decodeGeoCoordinatesUseCase.geocoderRepository.geocoder)
                .setFromLocation(List.of(address("Lyon", "FR", 45.76, 4.84)));
        assertEquals(View.GONE, granted.findViewById(R.id.allowButton).getVisibility());
        // performClick runs the listener even though the button is gone, which starts the GPS
        // request.
        granted.findViewById(R.id.allowButton).performClick();
        // the request reaches the location manager on a worker thread
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        await(() -> !locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.76);
        fix.setLongitude(4.84);
        fix.setTime(System.currentTimeMillis());
        // Taken just before the fix is delivered, as the lower bound for the updater run it should
        // cause.
        long found = System.currentTimeMillis();
        // The fix matches Lyon's coordinates, and the reverse lookup names it Lyon.
        locations.simulateLocation(fix);
        await(() -> stored().userLocationId != null);
        assertEquals(placeNamed("Lyon"), stored().userLocationId);
        // The first row now describes the GPS place, labelled as found automatically.
        assertEquals(app.getString(R.string.gps) + " (" + app.getString(R.string.automatically) + ")",
                ((TextView) row(granted, R.id.locationsRecyclerView, 0).findViewById(R.id.descriptionTv)).getText().toString());
        updaterRunsAfter(found);
    }
}
