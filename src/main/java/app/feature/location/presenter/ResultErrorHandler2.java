/*
 * Error callback for the saved-locations stream. It only forwards the throwable to the presenter's
 * shared handler, which reports it and shows the generic error message.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
	public final ResultConsumer receiver;
	
	public ResultErrorHandler2(ResultConsumer receiver) {
		super(1);
		this.receiver = receiver;
	}
	
	@Override
	public Unit invoke(Throwable it) {
		LocationPresenter.handleError(receiver.presenter, it);
		return Unit.INSTANCE;
	}
}
