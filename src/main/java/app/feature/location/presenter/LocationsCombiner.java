/*
 * Merges the latest LocationInfo with the latest search results into the items the search view
 * shows, keeping the search order with no filtering or sorting. The casts rely on combineLatest
 * passing the LocationInfo stream first and the search results second.
 */
package app.feature.location.presenter;

import weather.model.Location2;
import weather.model.LocationInfo;
import app.detail.CollectionUtils;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class LocationsCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
	public final LocationPresenter presenter;
	
	@Override
	public final R apply(T1 first, T2 second) {
		List<Location2> foundLocations = (List<Location2>) second;
		LocationInfo locationInfo = (LocationInfo) first;
		LocationItemFactory locationFormatter = presenter.locationFormatter;
		// Prefers the stored version of a found location when there is one
		ArrayList<Location2> locations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(foundLocations, 10));
		for (Location2 location : foundLocations) {
			// For example, a result with id x that also appears in the stored map is replaced by
			// the stored object, so the formatter sees its saved state, such as favorite.
			Location2 storedLocation = locationInfo.locations.get(location.id);
			if (storedLocation != null) {
				location = storedLocation;
			}
			locations.add(location);
		}
		ArrayList<LocationVo> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(locations, 10));
		for (Location2 location : locations) {
			items.add(locationFormatter.createLocation(location, locationInfo.currentLocationId, locationInfo.userLocationId));
		}
		return (R) items;
	}
	
	public LocationsCombiner(LocationPresenter presenter) {
		this.presenter = presenter;
	}
}
