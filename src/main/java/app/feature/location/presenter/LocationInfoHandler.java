/*
 * Turns each LocationInfo snapshot into the saved-locations list shown on screen. It filters the
 * stored location map, orders what remains with LocationRecordComparator, turns each location into
 * a LocationVo through the presenter's formatter, then sorts those items again with
 * LocationScoreComparator before handing them to the view.
 */
package app.feature.location.presenter;

import weather.model.Location2;
import weather.model.LocationInfo;
import app.detail.CollectionUtils;
import app.rx.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class LocationInfoHandler extends Lambda<Unit> implements Function1<LocationInfo, Unit> {
	public final ResultConsumer receiver;
	
	public LocationInfoHandler(ResultConsumer receiver) {
		super(1);
		this.receiver = receiver;
	}
	
	@Override
	public Unit invoke(LocationInfo it) {
		SearchView viewState = receiver.presenter.getViewState();
		LocationItemFactory locationFormatter = receiver.presenter.locationFormatter;
		// Keeps pinned and favorite locations as well as the current and the user's own one
		ArrayList<Location2> shownLocations = new ArrayList<>();
		for (Location2 location : it.locations.values()) {
			String userLocationId = it.userLocationId;
			String currentLocationId = it.currentLocationId;
			// Any one condition is enough to keep a location. areEqual compares with null-safe
			// equality, so a missing id does not throw.
			if (ExtensionsKt.wasDecoded(location)
					|| location.favorite
					|| Intrinsics.areEqual(location.id, userLocationId)
					|| Intrinsics.areEqual(location.id, currentLocationId)) {
				shownLocations.add(location);
			}
		}
		List<Location2> sortedLocations = CollectionsKt.sortedWith(shownLocations, new LocationRecordComparator<>());
		ArrayList<LocationVo> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedLocations, 10));
		for (Location2 location : sortedLocations) {
			items.add(locationFormatter.createLocation(location, it.currentLocationId, it.userLocationId));
		}
		// The order on screen comes from this second sort. The first sort only fixes the order the
		// items are built in, which still decides ties here because Kotlin's sortedWith is stable.
		viewState.showLocationsContent(CollectionsKt.sortedWith(items, new LocationScoreComparator<>(locationFormatter)));
		return Unit.INSTANCE;
	}
}
