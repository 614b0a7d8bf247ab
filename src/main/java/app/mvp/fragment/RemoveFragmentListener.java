package app.mvp.fragment;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Removes the fragment once its exit animation ends, so the view stays visible while it plays.
 */
public final class RemoveFragmentListener implements Animation.AnimationListener
{
    public final Fragment fragment;
    public final FragmentManager fragmentManager;

    public RemoveFragmentListener(Fragment fragment, FragmentManager fragmentManager)
    {
        super();
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.remove(this.fragment);
        // The commit happens when the animation ends, and the manager may have saved its state
        // by then, so state loss is allowed.
        transaction.commitAllowingStateLoss();
    }
}
