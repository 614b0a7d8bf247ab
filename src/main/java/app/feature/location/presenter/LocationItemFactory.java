/*
 * Turns Location2 records into LocationVo view models and scores them for sorting: createLocation
 * marks whether a record is the user or current location, picks the matching description text and
 * icon type from string resources and falls back to coordinates for a blank name, while
 * computeScore weights those flags.
 */
package app.feature.location.presenter;

import app.data.settings.StringResources;
import app.util.MathUtil;
import com.velvazo.livewallpapers.road.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;

public final class LocationItemFactory {
    public final StringResources resources;

    public LocationItemFactory(StringResources resourcesDataStore) {
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
        this.resources = resourcesDataStore;
    }

    // Current location ranks above the user's location, which ranks above favorites.
    public static final int computeScore(LocationItemFactory factory, LocationVo location) {
        // Example: a current location that is also a favorite scores 10 + 0 + 1 = 11; all three
        // flags give the maximum 16, none gives 0.
        return factory.valueOrZero(location.isFavorite, 1) + factory.valueOrZero(location.isUserLocation, 5) + factory.valueOrZero(location.isCurrent, 10);
    }

    public final LocationVo createLocation(Location2 location, String currentLocationId, String userLocationId) {
        boolean isUserLocation = Intrinsics.areEqual(location.id, userLocationId);
        boolean isCurrentLocation = Intrinsics.areEqual(location.id, currentLocationId);
        Pair<String, LocationVo.DescriptionType> description;
        // Checked first, so a record whose id equals both ids is described as USER_LOCATION while
        // both flags still stay true.
        if (isUserLocation) {
            // Built as the gps text, a space, then the automatically text in parentheses.
            String gpsText = this.resources.loadString(R.string.gps) + " (" + this.resources.loadString(R.string.automatically) + ")";
            description = new Pair<>(gpsText, LocationVo.DescriptionType.USER_LOCATION);
        } else if (isCurrentLocation) {
            description = new Pair<>(this.resources.loadString(R.string.current_location), LocationVo.DescriptionType.CURRENT);
        } else {
            description = new Pair<>("", LocationVo.DescriptionType.NONE);
        }
        String descriptionText = description.getFirst();
        LocationVo.DescriptionType descriptionType = description.getSecond();
        // Without a usable name the coordinates are shown instead
        String name = !kotlin.text.StringsKt.isBlank(location.name)
                ? location.name
                : "[" + MathUtil.formatCoordinate(location.geoCoordinates.lat) + ", " + MathUtil.formatCoordinate(location.geoCoordinates.lng) + "]";
        // The source Location2 is passed along as the last argument, and the favorite flag is
        // copied from its favorite field.
        return new LocationVo(location.id, name, location.fullName, descriptionText, descriptionType, location.favorite, isUserLocation, isCurrentLocation, location);
    }

    public final int valueOrZero(boolean condition, int valueIfTrue) {
        if (condition) {
            return valueIfTrue;
        }
        return 0;
    }
}
