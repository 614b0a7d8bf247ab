/*
 * Sets up the observer callbacks for the saved-locations stream: each LocationInfo goes to
 * LocationInfoHandler and errors go to ResultErrorHandler2. Both handlers reach the presenter
 * through this object's presenter field.
 */
package app.feature.location.presenter;

import app.flow.ObserverCallbacks;
import weather.model.LocationInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultConsumer extends Lambda<Unit> implements Function1<ObserverCallbacks<LocationInfo>, Unit> {
	public final LocationPresenter presenter;
	
	public ResultConsumer(LocationPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Unit invoke(ObserverCallbacks<LocationInfo> callbacks) {
		callbacks.setOnNext(new LocationInfoHandler(this));
		callbacks.setOnError(new ResultErrorHandler2(this));
		return Unit.INSTANCE;
	}
}
