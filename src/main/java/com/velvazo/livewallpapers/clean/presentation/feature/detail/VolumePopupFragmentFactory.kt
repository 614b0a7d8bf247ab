/*
 * Builds a new VolumeFragment on every call, for the volume popup toggle in setVolumePopupVisible.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.detail

import androidx.fragment.app.Fragment
import app.volume.VolumeFragment

object VolumePopupFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return VolumeFragment()
    }
}
