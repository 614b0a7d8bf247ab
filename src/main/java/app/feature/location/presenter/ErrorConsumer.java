/*
 * Forwards each error it receives to the presenter's shared handler. It reaches the presenter
 * through the presenterHolder field of the SearchQueryMapper it was built with.
 */
package app.feature.location.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
	
	@Override
	public void accept(Throwable it) {
		LocationPresenter.handleError(presenterHolder.presenter, it);
	}
	
	public ErrorConsumer(SearchQueryMapper presenterHolder) {
		this.presenterHolder = presenterHolder;
	}
	
	public final SearchQueryMapper presenterHolder;
}
