package com.velvazo.livewallpapers.clean.presentation.feature.tutorial.free;

import android.content.DialogInterface;

import app.norvivik.NorviVikPresenter;
import app.navigation.Navigator;
import app.navigation.Screen;

/**
 * One listener class serves both dialog buttons. action picks the behaviour, and target must be a
 * NorviVikActivity or the cast throws ClassCastException.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
	private final int action;
	private final Object target;

	public ButtonClickListener(int i, Object obj) {
		this.action = i;
		this.target = obj;
	}

	public final void onClick(DialogInterface dialog, int which) {
		switch (this.action) {
			case 0: {
				((NorviVikActivity) this.target).finish();
				break;
			}
			case 1: {
				NorviVikPresenter presenter = ((NorviVikActivity) this.target).presenter;
				// Navigation to the scenes screen is requested before this activity finishes.
				Navigator.navigate$default(presenter.router, Screen.SCENES, null, 2);
				((NorviVikActivity) this.target).finish();
				break;
			}
			default:
				// Any other action value throws a NullPointerException.
				throw null;
		}
	}
}
