/*
 * Shows one stored crash. onCreate reads the crash id from the launching intent, loads that row
 * from the crashes table through SherlockDatabaseHelper, wraps it in a CrashViewModel, and fills
 * the location, reason, stack trace, device and app info views. The model is kept in the
 * crashModel field so that the share menu action can later turn the same data into a plain text
 * report and hand it to a chooser. Both steps go through presenter.actions cast back to
 * CrashActivity, and presenter is only assigned in onCreate.
 */
package com.brivania.sherlock.crashes.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvazo.livewallpapers.road.R;

import com.singhajit.sherlock.core.investigation.Crash;
import com.singhajit.sherlock.core.investigation.CrashViewModel;

public class CrashActivity extends com.singhajit.sherlock.crashes.activity.BaseActivity implements com.singhajit.sherlock.crashes.action.CrashActions {
    // Fields
    public com.singhajit.sherlock.crashes.presenter.CrashPresenter presenter;
    /**
     * Starts as an empty CrashViewModel and is replaced in onCreate by the loaded one; the share
     * action builds its report from this field.
     */
    public CrashViewModel crashModel = new CrashViewModel();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The extra key must match the one CrashListActivity.openCrashDetails writes; when the
        // extra is missing, -1 is used as the id.
        final int crashId = intent.getIntExtra("com.brivania.sherlock.CRASH_ID", -1);

        setContentView(R.layout.crash_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.crash_report);

        final com.singhajit.sherlock.core.database.SherlockDatabaseHelper databaseHelper = new com.singhajit.sherlock.core.database.SherlockDatabaseHelper(this);
        // presenter.actions is read below and again in the share handler, so the presenter has to
        // exist before either runs.
        presenter = new com.singhajit.sherlock.crashes.presenter.CrashPresenter(databaseHelper, this);

        // Load the crash record with the requested id
        final SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // For example, crashId 7 gives "SELECT * FROM crashes WHERE _id = 7", and the -1 default
        // gives "_id = -1".
        final String query = "SELECT * FROM crashes WHERE _id = " + crashId;
        Crash crash = null;
        final Cursor cursor = database.rawQuery(query, null);
        // When no row matches, crash stays null and is passed to CrashViewModel as is.
        if (cursor != null && cursor.moveToFirst()) {
            crash = databaseHelper.toCrash(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        // Closed once the row has been read into crash; everything after this works only from the
        // Crash and its view model.
        database.close();

        final CrashViewModel crashModel = new CrashViewModel(crash);
        // The cast assumes presenter.actions is a CrashActivity; the model is stored on, and the views
        // are looked up from, that instance.
        final CrashActivity view = (CrashActivity) presenter.actions;
        view.crashModel = crashModel;

        final TextView crashLocation = view.findViewById(R.id.crash_location);
        final TextView crashReason = view.findViewById(R.id.crash_reason);
        final TextView crashStackTrace = view.findViewById(R.id.stacktrace);
        crashLocation.setText(crashModel.getExactLocationOfCrash());
        crashReason.setText(crashModel.getReasonOfCrash());
        crashStackTrace.setText(crashModel.getStackTrace());

        final TextView deviceName = view.findViewById(R.id.device_name);
        final TextView deviceBrand = view.findViewById(R.id.device_brand);
        final TextView androidVersion = view.findViewById(R.id.device_android_version);
        deviceName.setText(crashModel.getDeviceName());
        deviceBrand.setText(crashModel.getDeviceBrand());
        androidVersion.setText(crashModel.getDeviceAndroidApiVersion());

        final RecyclerView recyclerView = view.findViewById(R.id.app_info_details);
        // The app info rows come from crashModel.getAppInfoViewModel(), the same list the share report later walks.
        final com.singhajit.sherlock.crashes.adapter.AppInfoAdapter appInfoAdapter = new com.singhajit.sherlock.crashes.adapter.AppInfoAdapter(crashModel.getAppInfoViewModel());
        recyclerView.setAdapter(appInfoAdapter);

        // Rows are laid out top to bottom, not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.crash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.share) {
            // The report data comes from the crashModel field set in onCreate, while the activity
            // that starts the chooser is presenter.actions cast back to CrashActivity below.
            final com.singhajit.sherlock.crashes.action.CrashActions view = presenter.actions;
            final CrashViewModel model = crashModel;

            // Build the plain text crash report to share
            final StringBuilder reportBuilder = new StringBuilder().append("Device Info:\n").append("Name: ").append(model.getDeviceName() + "\n")
                    .append("Brand: ").append(model.getDeviceBrand() + "\n").append("Android API: ").append(model.getDeviceAndroidApiVersion() + "\n\n")
                    .append("App Info:\n");
            final com.singhajit.sherlock.crashes.viewmodel.AppInfoViewModel appInfo = model.getAppInfoViewModel();
            final StringBuilder appInfoBuilder = new StringBuilder();
            // Each entry becomes one "attr: val" line; for example, attr "Version" and val "1.0"
            // give "Version: 1.0".
            for (com.singhajit.sherlock.crashes.viewmodel.AppInfoRowViewModel entry : appInfo.getAppInfoRowViewModels()) {
                appInfoBuilder.append(entry.getAttr() + ": " + entry.getVal() + "\n");
            }
            // Sections are separated by a blank line: Device Info, then App Info, then StackTrace
            // with the stack trace text followed by a newline.
            final String report = reportBuilder.append(appInfoBuilder.toString()).append("\n").append("StackTrace:\n").append(model.getStackTrace() + "\n")
                    .toString();

            final Activity activity = (CrashActivity) view;
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, report);
            // createChooser lets the user pick the receiving app, with the share_dialog_message
            // string as the dialog title.
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_dialog_message)));
            return true;
        }
        // Items other than share fall through to the superclass handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
