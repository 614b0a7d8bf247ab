/*
 * Base preference fragment that injects itself through Dagger on attach and drives an MvpDelegate
 * through the fragment lifecycle. The delegate restores state in onCreate, attaches in onStart and
 * onResume, detaches in onSaveInstanceState and onStop, and destroys its view in onDestroyView.
 * The stateSaved flag is set when state is saved and cleared on start or resume. onDestroy uses it
 * to tell a configuration change from a real removal before it destroys presenters.
 */
package app.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import com.arellomobile.mvp.MvpView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.detail.CollectionUtils;

public abstract class MvpInjectFragment extends PreferenceFragmentCompat implements MvpFragmentHost, MvpView, HasAndroidInjector
{
    /**
     * Filled by the host injector in onAttach and returned to child fragments that look for their
     * injector; null until then.
     */
    @Inject
    public DispatchingAndroidInjector<Object> childFragmentInjector;
    public boolean stateSaved;
    /**
     * Created with no parent binding, unlike the item delegates in MvpItem.
     */
    public final MvpDelegate<? extends MvpInjectFragment> mvpDelegate = new MvpDelegate<>(this, null);

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return this.childFragmentInjector;
    }

    @Override
    public boolean isInstanceStateSaved()
    {
        return stateSaved;
    }

    @Override
    public boolean isActivityFinishing()
    {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        Activity requireActivity = this.requireActivity();
        return requireActivity.isFinishing();
    }

    @Override
    public void onAttach(Context context)
    {
        // Closest parent fragment, then the activity, then the application that provides an injector
        HasAndroidInjector hostInjector = null;
        for (Fragment parent = this;
             (parent = parent.getParentFragment()) != null;)
        {
            if (parent instanceof HasAndroidInjector)
            {
                hostInjector = (HasAndroidInjector) parent;
                break;
            }
        }
        if (hostInjector == null)
        {
            Activity activity = getActivity();
            if (activity instanceof HasAndroidInjector)
            {
                hostInjector = (HasAndroidInjector) activity;
            }
            else if (activity.getApplication() instanceof HasAndroidInjector)
            {
                hostInjector = (HasAndroidInjector) activity.getApplication();
            }
            else
            {
                throw new IllegalArgumentException(String.format("No injector was found for %s", this.getClass().getCanonicalName()));
            }
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("dagger.android.support", 3))
        {
            Log.d("dagger.android.support",
                    String.format("An injector for %s was found in %s", this.getClass().getCanonicalName(), hostInjector.getClass().getCanonicalName()));
        }
        AndroidInjector<Object> androidInjector = hostInjector.androidInjector();
        CollectionUtils.checkNotNull(androidInjector, "%s.androidInjector() returned null", hostInjector.getClass());
        // Injection runs before super.onAttach, so injected fields are already set when the base
        // class does its attach work.
        androidInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mvpDelegate.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Presenters are destroyed only when the fragment really goes away, not on a configuration change
        boolean destroyPresenters = true;
        // Worked cases: a finishing activity destroys them. A rotation has saved state, so
        // presenters are kept and the flag is reset. If this fragment or any ancestor is being
        // removed, they are destroyed; otherwise they are kept.
        if (!isActivityFinishing())
        {
            if (isInstanceStateSaved())
            {
                // The flag is reset so that a later destroy without a fresh save is judged by
                // removal alone.
                setStateSaved(false);
                destroyPresenters = false;
            }
            else
            {
                Fragment parent = getParentFragment();
                boolean anyParentRemoving = false;
                while (!anyParentRemoving && parent != null)
                {
                    anyParentRemoving = parent.isRemoving();
                    parent = parent.getParentFragment();
                }
                if (!isRemoving() && !anyParentRemoving)
                {
                    destroyPresenters = false;
                }
            }
        }
        if (destroyPresenters)
        {
            mvpDelegate.destroyPresenters();
        }
    }

    /**
     * Empty hook for subclasses, called last in onDestroyView after the delegate and lists are
     * cleaned up.
     */
    public void onDestroyViewHook()
    {
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mvpDelegate.detachView();
        mvpDelegate.destroyView();
        // The view's RecyclerViews lose their adapters after the delegate has let go of the view.
        FragmentUtils.companion.fixPossibleRecyclerViewLeaks(getView());
        this.onDestroyViewHook();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        stateSaved = false;
        mvpDelegate.attachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        this.stateSaved = true;
        mvpDelegate.saveState(outState);
        mvpDelegate.detachView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        stateSaved = false;
        mvpDelegate.attachView();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        mvpDelegate.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // This clears the delegate's own flag, which is separate from this fragment's stateSaved.
        mvpDelegate.stateSaved = false;
    }

    @Override
    public void setStateSaved(boolean stateSaved)
    {
        this.stateSaved = stateSaved;
    }
}
