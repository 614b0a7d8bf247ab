/*
 * Checks the three outcomes of PermissionManager: a granted permission completes at once, and a
 * refused one fails with PermissionDeniedException whose message depends on whether a rationale
 * would still be shown. Trampoline schedulers run every step on the calling thread, so the test
 * observers see results synchronously. Refused requests go through a PermissionFragment that the
 * manager adds to a real AppCompatActivity. The test finds that fragment by tag and calls its
 * result callback itself, as the system would after the dialog.
 */
package app.permission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velvazo.client.clean.domain.error.PermissionDeniedException;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {

    @Test
    public void grantedCompletesAndRefusalFailsWithPermissionDenied() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionManager manager = new PermissionManager(app, Schedulers.trampoline(), Schedulers.trampoline());
        shadowOf(app).grantPermissions(CAMERA);
        // Granted before manager.activity is assigned, so this path completes without any
        // activity.
        manager.requestPermissions(CAMERA, Collections.emptyList()).test().assertComplete();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme, and it has to be set before setup creates
        // the views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.setup().get();
        manager.activity = activity;

        TestObserver<Void> denied = manager.requestPermissions(RECORD_AUDIO, Collections.emptyList()).test();
        // The request stays open until the fragment receives a result.
        denied.assertNotTerminated();
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionsFragmentTag");
        // The rationale flag is set before the result arrives, and its value alone separates the
        // "denied" message here from the "never ask" one below.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        fragment.onRequestPermissionsResult(21, new String[]{RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        denied.assertError(e -> e instanceof PermissionDeniedException
                && e.getMessage().equals("Permission android.permission.RECORD_AUDIO is denied"));

        // Refused with "don't ask again": no rationale is shown any more
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, false);
        // Reuses the fragment found earlier, so this relies on the same fragment serving the
        // second request.
        TestObserver<Void> neverAsk = manager.requestPermissions(RECORD_AUDIO, Collections.emptyList()).test();
        fragment.onRequestPermissionsResult(21, new String[]{RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        neverAsk.assertError(e -> e.getMessage().equals("Permission android.permission.RECORD_AUDIO is never ask"));
    }
}
