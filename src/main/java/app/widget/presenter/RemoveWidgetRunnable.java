/*
 * An RxJava Action that disposes one channel of a presenter's cache when run.
 */
package app.widget.presenter;

import io.reactivex.functions.Action;

public final class RemoveWidgetRunnable implements Action {

    public final int widgetId;
    public final WidgetPresenter presenter;

    @Override
    public final void run() {
        // The channel is disposed when run() executes, not when the action is built.
        presenter.widgetCache.disposeChannel(widgetId);
    }

    public RemoveWidgetRunnable(int widgetId, WidgetPresenter presenter) {
        this.widgetId = widgetId;
        this.presenter = presenter;
    }
}
