/*
 * Action that asks the detail presenter to dispose whatever it holds under id 1.
 */
package app.detail;

import io.reactivex.functions.Action;

public final class UpdateRunnable implements Action {

    public final DetailPresenter presenter;

    public UpdateRunnable(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public final void run() {
        this.presenter.disposeById(1);
    }
}
