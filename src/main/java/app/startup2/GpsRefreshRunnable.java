/*
 * Rx action that, when run, calls dispose with argument 1 on the GPS delegate's RequestDisposables
 * base.
 */
package app.startup2;

import io.reactivex.functions.Action;

public final class GpsRefreshRunnable implements Action {
    public final GpsDelegate gpsDelegate;

    public GpsRefreshRunnable(GpsDelegate gpsDelegate) {
        this.gpsDelegate = gpsDelegate;
    }

    @Override
    public final void run() {
        this.gpsDelegate.dispose(1);
    }
}
