/*
 * Resolves a free-text place query to a list of Location2 values through the Android Geocoder.
 * loadForecasts builds a Single whose callable runs on the injected worker scheduler: it checks
 * that a geocoder backend exists, asks for up to five address matches, drops those lacking
 * latitude or longitude, and maps each remaining address with LocationInfoFactory. Nothing is
 * queried until the Single is subscribed.
 */
package app.data.settings;

import android.location.Address;
import android.location.Geocoder;

import com.app.main.scene.data.mapper.LocationInfoFactory;
import app.detail.CollectionUtils;
import app.weather.cache.ForecastSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class GeocoderLocationSearch implements ForecastSource {
    public final io.reactivex.Scheduler scheduler;
    public final Geocoder geocoder;
    public final LocationInfoFactory locationMapper;

    public GeocoderLocationSearch(Geocoder geocoder, LocationInfoFactory locationInfoFactory, io.reactivex.Scheduler workerScheduler) {
        Intrinsics.checkNotNullParameter(geocoder, "geocoder");
        Intrinsics.checkNotNullParameter(locationInfoFactory, "locationMapper");
        Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        this.geocoder = geocoder;
        this.locationMapper = locationInfoFactory;
        this.scheduler = workerScheduler;
    }

    @Override // app.weather.cache.ForecastSource
    public io.reactivex.Single<List<weather.model.Location2>> loadForecasts(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        io.reactivex.Single<List<weather.model.Location2>> single = new io.reactivex.internal.operators.single.SingleFromCallable(new Callable<List<? extends weather.model.Location2>>() {
            @Override // java.util.concurrent.Callable
            public List<? extends weather.model.Location2> call() throws IOException {
                // Geocoder.isPresent reports whether the device has a geocoding backend; without
                // one the Single fails with IllegalStateException instead of returning an empty
                // list.
                if (!Geocoder.isPresent()) {
                    throw new IllegalStateException("Geocoder is not present".toString());
                }
                // The 5 is the maximum number of results; an IOException from the lookup
                // propagates out of call and becomes the Single's error.
                List<Address> fromLocationName = GeocoderLocationSearch.this.geocoder.getFromLocationName(text, 5);
                Intrinsics.checkNotNullExpressionValue(fromLocationName, "geocoder.getFromLocationName(text, 5)");
                // Only addresses with both coordinates can be mapped
                ArrayList<Address> withCoordinates = new ArrayList<>();
                for (Address address : fromLocationName) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        withCoordinates.add(address);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(withCoordinates, 10));
                for (Address address : withCoordinates) {
                    // Coordinates are narrowed from double to float, and output order follows the
                    // geocoder's order. For example, three matches where one lacks longitude yield
                    // a list of two.
                    arrayList.add(GeocoderLocationSearch.this.locationMapper.buildLocationInfo(address,
                            new weather.model.GeoCoordinates((float) address.getLatitude(), (float) address.getLongitude()), true));
                }
                return arrayList;
            }
        }).subscribeOn(this.scheduler);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  …scribeOn(workerScheduler)");
        return single;
    }
}
