/*
 * Helpers reached through the companion instance. One drops RecyclerView adapters across a view
 * tree, one shows or removes a fragment by tag with optional animations, and one gathers the
 * objects around a fragment that implement a listener type. When toggleFragment plays an exit
 * animation, it hands removal to RemoveFragmentListener, so the fragment is removed only once the
 * animation ends.
 */
package app.mvp.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.CollectionUtils;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class FragmentUtils
{
    public static final FragmentUtils.Companion companion = new FragmentUtils.Companion();

    public static final class Companion
    {
        public Companion()
        {
        }

        public final void fixPossibleRecyclerViewLeaks(View view)
        {
            // A null or non-group view is left untouched; a RecyclerView is itself a group and has
            // its own adapter cleared first.
            if (view instanceof ViewGroup)
            {
                if (view instanceof RecyclerView)
                {
                    ((RecyclerView) view).setAdapter(null);
                }

                ViewGroup group = (ViewGroup) view;
                // Descendants come from CollectionUtils.childrenTree and are filtered down to
                // RecyclerView instances.
                Sequence<View> childrenTree = CollectionUtils.childrenTree(group);
                Iterator<? extends RecyclerView> recyclerViews = Stream.of(childrenTree.iterator()).select(RecyclerView.class).iterator();

                while (recyclerViews.hasNext())
                {
                    RecyclerView recyclerView = recyclerViews.next();
                    // Dropping the adapter unhooks it from the RecyclerView, so the list no longer
                    // keeps the adapter reachable.
                    recyclerView.setAdapter(null);
                }
            }
        }

        public final void toggleFragment(FragmentManager supportFragmentManager,
                                         boolean add,
                                         String tag,
                                         int containerViewId,
                                         Pair<Integer, Integer> animations,
                                         Context context,
                                         View animatable,
                                         Function0<? extends Fragment> fragmentProvider)
        {
            if (add)
            {
                Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
                // Adding is skipped when a fragment with this tag is already added, so the
                // provider is invoked only when a new fragment is needed.
                if (fragment == null || !fragment.isAdded())
                {
                    Fragment newFragment = fragmentProvider.invoke();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    if (animations != null)
                    {
                        // The pair holds the enter animation first and the exit animation second.
                        int enterAnim = animations.getFirst();
                        int exitAnim = animations.getSecond();
                        transaction.setCustomAnimations(enterAnim, exitAnim);
                    }

                    // replace removes whatever fragment is in the container, not just one with
                    // this tag.
                    transaction.replace(containerViewId, newFragment, tag);
                    transaction.commit();
                }
            }
            else
            {
                Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
                if (fragment != null)
                {
                    Animation anim;
                    // Animating needs all three of animations, animatable and context; if any of
                    // them is null, the fragment is removed at once.
                    if (animations != null && animatable != null && context != null)
                    {
                        int exitAnim = animations.getSecond();
                        anim = AnimationUtils.loadAnimation(context, exitAnim);
                        anim.setAnimationListener(new RemoveFragmentListener(fragment, supportFragmentManager));
                        animatable.startAnimation(anim);
                    }
                    else
                    {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                    }

                }
            }

        }

        public final <T> Stream<T> selectParentListeners(Fragment fragment, Class<T> listenerClass)
        {
            // Candidates are ordered nearest parent first, then up through every ancestor, then
            // the target fragment, then the activity; a target that is also a parent appears
            // twice.
            List<Object> pointerList = new ArrayList<>();

            for (Fragment frag = fragment.getParentFragment();
                 frag != null;
                 frag = frag.getParentFragment())
            {
                pointerList.add(frag);
            }

            Fragment parentFragment = fragment.getTargetFragment();
            if (parentFragment != null)
            {
                pointerList.add(parentFragment);
            }

            FragmentActivity activity = fragment.getActivity();
            if (activity != null)
            {
                pointerList.add(activity);
            }
            Stream<Object> stream = Stream.of(pointerList);
            // select keeps only the elements that are instances of listenerClass.
            Stream<T> red = stream.select(listenerClass);
            return red;
        }
    }
}
