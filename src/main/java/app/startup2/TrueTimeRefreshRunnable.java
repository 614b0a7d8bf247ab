/*
 * Rx action that, when run, calls dispose with argument 1 on the time delegate's
 * RequestDisposables base.
 */
package app.startup2;

import io.reactivex.functions.Action;

public final class TrueTimeRefreshRunnable implements Action {
    public final TrueTimeDelegate trueTimeDelegate;

    public TrueTimeRefreshRunnable(TrueTimeDelegate trueTimeDelegate) {
        this.trueTimeDelegate = trueTimeDelegate;
    }

    @Override
    public final void run() {
        this.trueTimeDelegate.dispose(1);
    }
}
