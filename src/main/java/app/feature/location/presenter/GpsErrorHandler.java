/*
 * Error callback for the GPS fetch. It first hides the refresh progress, so the progress indicator
 * does not stay up after a failed request, and then passes the error to the presenter's shared
 * handler for reporting and a message.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GpsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
	public final LocationPresenter.GpsUpdateResultHandler gpsUpdateResultHandler;
	
	public GpsErrorHandler(LocationPresenter.GpsUpdateResultHandler gpsUpdateResultHandler) {
		super(1);
		this.gpsUpdateResultHandler = gpsUpdateResultHandler;
	}
	
	@Override
	public Unit invoke(Throwable it) {
		gpsUpdateResultHandler.presenter.getViewState().hideRefreshProgress();
		LocationPresenter.handleError(gpsUpdateResultHandler.presenter, it);
		return Unit.INSTANCE;
	}
}
