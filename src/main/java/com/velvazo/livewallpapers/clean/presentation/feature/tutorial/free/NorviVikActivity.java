/*
 * Shows a dialog saying the feature is for pro users only, and offers two choices: leave, or go to
 * the scenes screen. The presenter asks for the dialog through showDialog, and each button is
 * handled by a ButtonClickListener chosen by its action number.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free;

import android.os.Bundle;
import android.view.Window;


import com.arellomobile.mvp.presenter.InjectPresenter;
import com.velvazo.livewallpapers.road.R;

import app.mvp.fragment.BaseMvpActivity;
import app.norvivik.NorviVikPresenter;
import app.norvivik.NorviVikView;

public final class NorviVikActivity extends BaseMvpActivity implements NorviVikView {

	public javax.inject.Provider<NorviVikPresenter> presenterProvider;

	@InjectPresenter
	public NorviVikPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before any content is added to the window, and this
		// method sets no content view.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void showDialog() {
		androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
		dialogBuilder.setTitle(getString(R.string.pro_only));
		androidx.appcompat.app.AlertDialog.Builder params = dialogBuilder;
		params.setMessage(getString(R.string.tutorial_free_lwp_message));
		// The dialog is not cancelable, so back or a tap outside does not close it; only the two
		// buttons do.
		params.setCancelable(false);
		// Action 0 only finishes the activity; action 1 first sends the presenter's router to
		// Screen.SCENES and then finishes.
		dialogBuilder.setNegativeButton(getString(R.string.cancel_button), new ButtonClickListener(0, this));
		dialogBuilder.setPositiveButton(getString(R.string.scenes), new ButtonClickListener(1, this));

		dialogBuilder.create().show();
	}
}
