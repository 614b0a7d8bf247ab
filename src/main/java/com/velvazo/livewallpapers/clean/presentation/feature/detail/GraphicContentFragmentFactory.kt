/*
 * Builds a new DetailFragment on every call. setBackgroundSceneVisible passes this factory to the
 * fragment toggle.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail

import androidx.fragment.app.Fragment
import app.startup.DetailFragment

object GraphicContentFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return DetailFragment()
    }
}
