/*
 * Fragment showing a volume panel with two image buttons. Taps are not handled here: each one
 * looks up the parent listeners that implement VolumeListener and calls onVolumeOnClick or
 * onCloseVolumeClick on them. Child views are looked up through findCachedViewById, whose cache
 * lives as long as the view hierarchy and is cleared in onDestroyView.
 */
package app.volume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velvazo.livewallpapers.road.R;

import com.annimon.stream.Stream;
import app.mvp.fragment.FragmentUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.volume_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that views from a destroyed hierarchy are not returned after the fragment
        // creates a new view.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Buttons are wired here rather than in onCreateView because findCachedViewById relies on
        // getView(), which is only set after onCreateView returns.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) findCachedViewById(R.id.volumeOnButton)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Stream listeners = FragmentUtils.companion
                                .selectParentListeners(VolumeFragment.this,
                                        VolumeListener.class);
                        while (listeners.iterator().hasNext()) {
                            ((VolumeListener) listeners.iterator().next()).onVolumeOnClick();
                        }
                    }
                });
        ((ImageView) findCachedViewById(R.id.closeVolumeFragmentButton)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Stream listeners = FragmentUtils.companion
                                .selectParentListeners(VolumeFragment.this,
                                        VolumeListener.class);
                        while (listeners.iterator().hasNext()) {
                            ((VolumeListener) listeners.iterator().next()).onCloseVolumeClick();
                        }
                    }
                });
    }

    public HashMap viewCache;

    /**
     * Lazily creates the cache, then returns the cached view for id or finds it under getView()
     * and stores it. Returns null when the fragment has no view yet or after it is destroyed; a
     * null lookup result is stored too, but since get then yields null it is searched again next
     * time.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public interface VolumeListener {
        void onCloseVolumeClick();

        void onVolumeOnClick();
    }
}
