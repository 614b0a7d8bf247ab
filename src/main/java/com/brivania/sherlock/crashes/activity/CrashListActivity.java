/*
 * Lists every stored crash, highest id first. onCreate reads all rows of the crashes table through
 * SherlockDatabaseHelper, wraps each Crash in a CrashViewModel, and hands that list together with
 * the presenter to a CrashAdapter. An empty-state layout is shown only when no crash was loaded.
 * openCrashDetails, from the CrashListActions interface, opens CrashActivity for a given id. The
 * menu opens the URI held in the github_link string.
 */
package com.brivania.sherlock.crashes.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvazo.livewallpapers.road.R;

import com.singhajit.sherlock.core.investigation.Crash;
import com.singhajit.sherlock.core.investigation.CrashViewModel;

import java.util.ArrayList;

public class CrashListActivity extends com.singhajit.sherlock.crashes.activity.BaseActivity implements com.singhajit.sherlock.crashes.action.CrashListActions {
    /**
     * Created in onCreate with this activity; the adapter gets it back through view.presenter.
     */
    public com.singhajit.sherlock.crashes.presenter.CrashListPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crash_list_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        final com.singhajit.sherlock.core.database.SherlockDatabaseHelper databaseHelper = new com.singhajit.sherlock.core.database.SherlockDatabaseHelper(this);
        presenter = new com.singhajit.sherlock.crashes.presenter.CrashListPresenter(this);

        // Load all stored crashes, newest first
        final SQLiteDatabase database = databaseHelper.getReadableDatabase();
        final ArrayList<Crash> crashes = new ArrayList<>();
        // Ordering by _id descending returns the highest id first; for example, rows 1, 2, 3 come
        // out as 3, 2, 1.
        final Cursor cursor = database.rawQuery("SELECT * FROM crashes ORDER BY _id DESC", null);
        if (cursor != null && cursor.moveToFirst()) {
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; a plain while (moveToNext) loop would skip that row.
            do {
                crashes.add(databaseHelper.toCrash(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        final ArrayList<CrashViewModel> crashModels = new ArrayList<>();
        for (Crash crash : crashes) {
            crashModels.add(new CrashViewModel(crash));
        }

        // The cast assumes presenter.actions is a CrashListActivity; the views below are looked up on
        // that instance.
        final CrashListActivity view = (CrashListActivity) presenter.actions;
        final RecyclerView crashLists = view.findViewById(R.id.crash_list);
        final com.singhajit.sherlock.crashes.adapter.CrashAdapter crashListAdapter = new com.singhajit.sherlock.crashes.adapter.CrashAdapter(crashModels, view.presenter);
        crashLists.setAdapter(crashListAdapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        crashLists.setLayoutManager(linearLayoutManager);

        final LinearLayout noCrashFoundLayout = view.findViewById(R.id.no_crash_found_layout);
        // With zero crashes the empty-state layout is VISIBLE; otherwise it is GONE, so it takes
        // no space beside the list.
        noCrashFoundLayout.setVisibility(crashModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openCrashDetails(final int crashId) {
        final Intent intent = new Intent(this, CrashActivity.class);
        // CrashActivity reads this exact key and falls back to -1 when it is absent, so the two
        // keys must stay identical.
        intent.putExtra("com.brivania.sherlock.CRASH_ID", crashId);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.sherlock, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The URI comes from the github_link string resource and is opened with ACTION_VIEW by
        // whichever app handles it.
        if (menuItem.getItemId() == R.id.github_link) {
            final Intent sherlockGitHubLink = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.github_link)));
            startActivity(sherlockGitHubLink);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
