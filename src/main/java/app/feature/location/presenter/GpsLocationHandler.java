/*
 * Success callback for the GPS fetch, which only hides the refresh progress. It ignores the
 * fetched Location2 value and returns Unit, as the Kotlin function type requires.
 */
package app.feature.location.presenter;

import weather.model.Location2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GpsLocationHandler extends Lambda<Unit> implements Function1<Location2, Unit> {
	public final LocationPresenter.GpsUpdateResultHandler gpsUpdateResultHandler;
	
	public GpsLocationHandler(LocationPresenter.GpsUpdateResultHandler gpsUpdateResultHandler) {
		super(1);
		this.gpsUpdateResultHandler = gpsUpdateResultHandler;
	}
	
	@Override
	public Unit invoke(Location2 it) {
		gpsUpdateResultHandler.presenter.getViewState().hideRefreshProgress();
		return Unit.INSTANCE;
	}
}
