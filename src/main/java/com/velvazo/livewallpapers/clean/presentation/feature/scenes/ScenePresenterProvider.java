/*
 * Hands out a scene presenter on demand: get reads the activity's scenePresenterFactory when
 * called, not when the provider is built, and asks it for a presenter for the captured scene id,
 * passing false.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.scenes;

import app.scenes.presentation.SceneVo;
import app.scene.select.ScenePresenterFactory;

import javax.inject.Provider;

public final class ScenePresenterProvider implements Provider {

	private final SceneVo sceneVo;
	private final ScenesActivity activity;

	public ScenePresenterProvider(SceneVo sceneVo, ScenesActivity activity) {
		this.sceneVo = sceneVo;
		this.activity = activity;
	}

	@Override
	public Object get() {
		ScenePresenterFactory scenePresenterFactory = activity.scenePresenterFactory;
		return scenePresenterFactory.createPresenter(sceneVo.id, false);
	}
}
