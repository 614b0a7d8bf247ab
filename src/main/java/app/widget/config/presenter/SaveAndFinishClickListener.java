/*
 * On click, sets the widget config activity's result to RESULT_OK with the stored intent. It then
 * starts a components update through the application component and closes the activity.
 */
package app.widget.config.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.startup2.ComponentsUpdaterJob;

import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.clean.presentation.feature.widget.config.WidgetConfigActivity;

public final class SaveAndFinishClickListener implements View.OnClickListener {
    public final WidgetConfigActivity activity;
    public final Intent intent;

    public SaveAndFinishClickListener(WidgetConfigActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View it) {
        // The result has to be set before finish() so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        App app = App.instance;
        if (app == null) {
            // If the application singleton is missing, the result has already been set but the
            // activity is not finished.
            throw new IllegalStateException("App.instance() called before application is properly initialized!");
        }
        AppComponent component = app.applicationComponent;
        // Ask the components updater to refresh everything before closing the config screen.
        ComponentsUpdaterJob job = ((AppComponent2) component).componentsUpdaterJobProvider.get();
        job.update(true);
        activity.finish();
    }
}
