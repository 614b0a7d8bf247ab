/*
 * Drives the crash list and crash detail screens against the crash database. It first builds the
 * list with no rows and checks the empty layout shows. It then inserts one row with
 * SherlockDatabaseHelper and builds a new list. Tapping that list's single row starts
 * CrashActivity with the row's id, and the details screen built from that intent shows the stored
 * fields and the device model.
 */
package com.brivania.sherlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brivania.sherlock.crashes.activity.CrashActivity;
import com.brivania.sherlock.crashes.activity.CrashListActivity;
import com.singhajit.sherlock.core.database.SherlockDatabaseHelper;
import com.velvazo.livewallpapers.road.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C13/C14: the crash list (empty, then with a recorded crash), and a tapped crash's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashScreensTest {

    @Test
    public void recordedCrashIsListedAndTappingItShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Built before any row exists, so only the empty layout shows.
        CrashListActivity empty = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_crash_found_layout).getVisibility());

        ContentValues crash = new ContentValues();
        crash.put("place", "app.detail.DetailPresenter:42");
        crash.put("reason", "java.lang.IllegalStateException: boom");
        crash.put("stacktrace", "at app.detail.DetailPresenter.load(DetailPresenter.java:42)");
        crash.put("date", "Mon Jan 05 10:00:00 UTC 2026");
        // insert returns the new row id as a long; it is kept as an int to compare with the id
        // extra the list sends.
        int id = (int) new SherlockDatabaseHelper(app).getWritableDatabase().insert("crashes", null, crash);

        // A fresh activity, so the list is read after the insert; the first one is not refreshed.
        CrashListActivity list = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        // Idling the main looper lets the loaded rows reach the adapter before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewById(R.id.no_crash_found_layout).getVisibility());
        RecyclerView rows = list.findViewById(R.id.crash_list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // tapping the row opens that crash's details
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), opened.getComponent().getClassName());
        // -1 is returned only when the extra is missing, so a missing id fails the assertion.
        assertEquals(id, opened.getIntExtra("com.brivania.sherlock.CRASH_ID", -1));
        // Built from the very intent the list sent, so it looks up the row by that id.
        CrashActivity details = Robolectric.buildActivity(CrashActivity.class, opened).setup().get();
        assertEquals("app.detail.DetailPresenter:42", ((TextView) details.findViewById(R.id.crash_location)).getText().toString());
        assertEquals("java.lang.IllegalStateException: boom", ((TextView) details.findViewById(R.id.crash_reason)).getText().toString());
        assertEquals("at app.detail.DetailPresenter.load(DetailPresenter.java:42)", ((TextView) details.findViewById(R.id.stacktrace)).getText().toString());
        // The device name comes from Build.MODEL, not from the stored row.
        assertEquals(Build.MODEL, ((TextView) details.findViewById(R.id.device_name)).getText().toString());
    }
}
