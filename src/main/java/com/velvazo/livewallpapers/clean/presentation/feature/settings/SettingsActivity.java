/*
 * Hosts a SettingsFragment in the window's content area, opened at a page named by the launching
 * intent when there is one. The page key reaches the fragment as parcelled Arguments and also
 * decides whether the settings transition plays on open. Leaving by the up button plays the same
 * transition, and both exit paths run checkAdDelegate before closing.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvazo.livewallpapers.road.R;

import app.mvp.fragment.BaseMvpActivity;
import app.settings.SettingsFragment;

import kotlin.text.StringsKt;

public final class SettingsActivity extends BaseMvpActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		Intent intent = getIntent();

		String pageKey = null;

		// The page extra is read only for ACTION_VIEW intents; any other launch passes a null key
		// to the fragment.
		if ("android.intent.action.VIEW".equals(intent.getAction())) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				pageKey = extras.getString("page");
			}
		}

		SettingsFragment.Arguments args = new SettingsFragment.Arguments(pageKey);

		Fragment fragment = new SettingsFragment();
		Bundle arguments = new Bundle();
		// This bundle entry is the only way the page key reaches SettingsFragment.
		arguments.putParcelable("KEY_ARGUMENTS", args);
		fragment.setArguments(arguments);

		androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
		// No layout is inflated; the fragment goes straight into android.R.id.content.
		transaction.replace(android.R.id.content, fragment, null);
		transaction.commit();

		// needAnim is true for a null key or when StringsKt.isBlank holds. The settings transition
		// is applied only when a key is present and StringsKt.isBlank is false.
		boolean needAnim = pageKey == null || StringsKt.isBlank(pageKey);

		if (!needAnim) {
			int enterAnim = R.anim.settings_in;
			int exitAnim = R.anim.settings_out;
			overridePendingTransition(enterAnim, exitAnim);
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// This calls super.finish rather than the overridden finish, so checkAdDelegate runs only
		// once; the transition is then set for the closing activity.
		checkAdDelegate();
		super.finish();
		int enterAnim = R.anim.settings_in;
		int exitAnim = R.anim.settings_out;
		overridePendingTransition(enterAnim, exitAnim);
		return true;
	}

	@Override
	public void finish() {
		// Any plain call to finish runs checkAdDelegate before the activity closes.
		checkAdDelegate();
		super.finish();
	}

	@Override
	public String getAdKey() {
		return getString(R.string.mopub_ad_id_settings);
	}

	/**
	 * Always returns true; getAdKey supplies the ad key resource for this screen.
	 */
	@Override
	public boolean isAdsEnabled() {
		return true;
	}
}
