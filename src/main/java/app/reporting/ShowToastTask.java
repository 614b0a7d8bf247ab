/*
 * Runnable that shows its text as a short toast using the ToastDisplayer's context. ToastDisplayer
 * posts it to a main-looper handler, so it runs on the main thread.
 */
package app.reporting;

import android.widget.Toast;

public final class ShowToastTask implements Runnable {
    public final ToastDisplayer toastHelper;
    public final String message;

    @Override
    public final void run() {
        Toast.makeText(this.toastHelper.context, (CharSequence)this.message, Toast.LENGTH_SHORT).show();
    }

    public ShowToastTask(ToastDisplayer toastHelper, String text) {
        this.toastHelper = toastHelper;
        this.message = text;
    }
}
