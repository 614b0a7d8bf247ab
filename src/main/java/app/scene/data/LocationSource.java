/*
 * Holds an Android Context, a Geocoder and a LocationInfoFactory; LocationInfoCallable reads its
 * locationMapper to build location keys.
 */
package app.scene.data;

import android.content.Context;
import android.location.Geocoder;
import com.app.main.scene.data.mapper.LocationInfoFactory;

public final class LocationSource {
    public final Context context;
    public final Geocoder geocoder;
    public final LocationInfoFactory locationMapper;

    public LocationSource(Context context2, Geocoder geocoder2, LocationInfoFactory locationInfoFactory) {
        this.context = context2;
        this.geocoder = geocoder2;
        this.locationMapper = locationInfoFactory;
    }
}
