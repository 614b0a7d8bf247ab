/*
 * Lifecycle queries plus a writable saved-state flag, which a fragment exposes so that code can
 * decide when presenters may be destroyed.
 */
package app.mvp.fragment;

import androidx.fragment.app.Fragment;

public interface MvpFragmentHost
{
    Fragment getParentFragment();

    boolean isInstanceStateSaved();

    boolean isRemoving();

    boolean isActivityFinishing();

    void setStateSaved(boolean stateSaved);
}
