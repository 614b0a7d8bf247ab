/*
 * Bundles the use cases the location presenter needs, so its constructor and factory take one
 * argument instead of eight. It adds no behaviour, and every field is set once in the constructor.
 */
package app.feature.location.presenter;

import app.location.PermissionsHolder;
import app.location.SetLocationFromGpsUseCase;
import app.location.update.FindLocationHolder;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.UpdateLocationInfoHolder;
import app.location.update.UpdateLocationInfoWrapper;
import app.location.update.UpdateLocationWithUnitsHolder;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;

public final class LocationUseCases {
	public final SetLocationFromGpsUseCase updateGpsUseCase;
	public final PermissionsHolder permissionsUseCase;
	public final FindLocationHolder findLocationUseCase;
	/**
	 * The presenter subscribes to its location info stream twice: once for the saved list and once
	 * combined with search results.
	 */
	public final GetLocationInfoUseCase getLocationInfoUseCase;
	/**
	 * Supplies both the location update and the default-units step used when no widget id is
	 * given.
	 */
	public final UpdateLocationWithUnitsHolder setLocationUseCase;
	public final UpdateLocationInfoHolder favoriteLocationUseCase;
	public final UpdateLocationInfoWrapper removeLocationUseCase;
	/**
	 * Carries its own set-location holder and the widget config repository, both used only when a
	 * widget id is present.
	 */
	public final WidgetConfigUseCase widgetConfigUseCase;
	
	public LocationUseCases(SetLocationFromGpsUseCase updateGpsUseCase, PermissionsHolder permissionsUseCase, FindLocationHolder findLocationUseCase, GetLocationInfoUseCase getLocationInfoUseCase, UpdateLocationWithUnitsHolder setLocationUseCase, UpdateLocationInfoHolder favoriteLocationUseCase, UpdateLocationInfoWrapper removeLocationUseCase, WidgetConfigUseCase widgetConfigUseCase) {
		this.updateGpsUseCase = updateGpsUseCase;
		this.permissionsUseCase = permissionsUseCase;
		this.findLocationUseCase = findLocationUseCase;
		this.getLocationInfoUseCase = getLocationInfoUseCase;
		this.setLocationUseCase = setLocationUseCase;
		this.favoriteLocationUseCase = favoriteLocationUseCase;
		this.removeLocationUseCase = removeLocationUseCase;
		this.widgetConfigUseCase = widgetConfigUseCase;
	}
}
