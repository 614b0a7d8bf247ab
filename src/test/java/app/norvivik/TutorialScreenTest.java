/*
 * Starts the app as at program start with its launch count set to 9, then opens the free tutorial
 * screen. It waits until the tutorial has written that launch number to shared preferences. Among
 * the dialogs shown, it picks the one whose positive button is labelled scenes, since a location
 * permission dialog may also be up. Clicking that button must start the scenes screen and finish
 * the tutorial.
 */
package app.norvivik;

import static com.velvazo.livewallpapers.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.di.AppComponent2;
import com.velvazo.livewallpapers.App;
import com.velvazo.livewallpapers.FromProgramStart;
import com.velvazo.livewallpapers.ProgramStart;
import com.velvazo.livewallpapers.clean.data.source.NativeLibRunner;
import com.velvazo.livewallpapers.clean.presentation.feature.scenes.ScenesActivity;
import com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free.NorviVikActivity;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the program's start: the free tutorial remembers the launch it was shown at, and its scenes button opens the scenes screen. */
@RunWith(NativeLibRunner.class)
public class TutorialScreenTest extends FromProgramStart {
    @Test
    public void freeTutorialRemembersTheLaunchAndOpensScenes() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) app.applicationComponent;
        SharedPreferences prefs = component.sharedPreferencesProvider.get();
        // A known launch number makes the stored value traceable: it must be 9, not some other
        // count.
        component.dispatcherProvider.get().launchCount.set(9);
        NorviVikActivity activity = Robolectric.buildActivity(NorviVikActivity.class).setup().get();
        // The -1 default means the wait cannot end before the key is written.
        await(() -> prefs.getInt("tutorial_showed_free_last_launch_key", -1) == 9);
        // with no place yet the app may also ask for the location permission: the tutorial's dialog is the one with the scenes button
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof AlertDialog
                && app.getString(R.string.scenes).equals(((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString())).findFirst().get();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scenes = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), scenes.getComponent().getClassName());
        // Opening the scenes screen also finishes the tutorial.
        assertTrue(activity.isFinishing());
    }
}
