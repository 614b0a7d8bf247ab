/*
 * A selectable RecyclerView item that shows one scene: an image slider, the name, the price, a pro
 * badge and select, pro features and pro buttons. It is also the SceneView for its own
 * ScenePresenter, which ScenePresenterBinder takes from presenterProvider and writes into the
 * presenter field. bindView fills the slider. The presenter then pushes content, download
 * progress, errors and selection through the SceneView methods, and these only touch the view
 * holder that is currently bound. The select button calls back into the presenter, while the other
 * buttons and the selection result go out to the SceneActionCallback.
 */
package app.scene.select;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.mvp.fragment.MvpDelegate;
import app.mvp.fragment.MvpItem;
import app.scene.SceneTheme;
import app.view.ViewUtilsKt;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.daimajia.slider.library.SliderLayout;
import com.velvazo.livewallpapers.road.R;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SceneBigItem extends MvpItem<RecyclerView.ViewHolder> implements SceneView {

    /**
     * Java requires the super call first, so the delegate tag is built before the null checks
     * below. The tag is "SceneBigItem_" followed by sceneId's string form, which gives each scene
     * its own tag. sceneId is used only for this tag and is not stored.
     */
    public SceneBigItem(final MvpDelegate<?> parentDelegate,
                        final SceneTheme sceneId,
                        final List<Integer> sceneImages,
                        final SceneActionCallback actionCallback,
                        final Provider<ScenePresenter> presenterProvider) {
        super(parentDelegate, "SceneBigItem_" + sceneId);
        Intrinsics.checkNotNullParameter(parentDelegate, "parentDelegate");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(sceneImages, "sceneImages");
        Intrinsics.checkNotNullParameter(actionCallback, "actionCallback");
        Intrinsics.checkNotNullParameter(presenterProvider, "presenterProvider");
        this.sceneImages = sceneImages;
        this.actionCallback = actionCallback;
        this.presenterProvider = presenterProvider;
        this.typeId = R.id.item_scene_big;
        this.layoutId = R.layout.item_scene_big;
        this.selectable = true;
    }

    /**
     * Receives the selected scene once the presenter's selection completes. It also receives
     * clicks on the pro features and pro buttons, each with the current SceneVo's marketSku, which
     * may be null.
     */
    public interface SceneActionCallback {
        void onSceneSelected(SceneTheme sceneId);

        void onProFeaturesClick(@Nullable String marketSku);

        void onProClick(@Nullable String marketSku);
    }

    /**
     * Holds the last selectButtonEnabled value from showContent, starting at true.
     * onSceneDownloadProgress reads it to decide whether the select button may be re-enabled when
     * progress stops.
     */
    public boolean selectable;

    /**
     * Assigned by ScenePresenterBinder.bind. The select button's click listener calls selectScene
     * on it.
     */
    @InjectPresenter
    public ScenePresenter presenter;
    public final List<Integer> sceneImages;
    public final SceneActionCallback actionCallback;
    public final Provider<ScenePresenter> presenterProvider;
    /**
     * Both ids are fixed in the constructor and returned by getType and getLayoutRes.
     */
    public final int typeId;
    public final int layoutId;

    @Override
    public int getType() {
        return typeId;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    /**
     * Wraps the inflated view so that the bind and update methods can find child views through
     * containerView.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new SceneViewHolder(v);
    }

    /**
     * Rebuilds the slider on every bind. Auto-cycling stops and all slides are removed first, so
     * rebinding a reused holder does not stack duplicate slides. The cached DefaultSliderView
     * objects are then added again.
     */
    @Override
    public void bindView(final RecyclerView.ViewHolder holder, final List<Object> payloads) {
        SceneViewHolder sceneViewHolder = (SceneViewHolder) holder;
        Intrinsics.checkNotNullParameter(sceneViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(sceneViewHolder, payloads);
        View v = sceneViewHolder.containerView;
        ((SliderLayout) v.findViewById(R.id.slider)).stopAutoCycle();
        ((SliderLayout) v.findViewById(R.id.slider)).removeAllSliders();
        for (DefaultSliderView item : getSliderItems(sceneImages, v.getContext())) {
            ((SliderLayout) v.findViewById(R.id.slider)).addSlider(item);
        }
    }

    /**
     * Clears all three click listeners, so a recycled holder no longer calls into this item
     * through listeners that captured its presenter, callback and SceneVo. It also stops the
     * slider's auto-cycling.
     */
    @Override
    public void onUnbindView(final RecyclerView.ViewHolder holder) {
        SceneViewHolder sceneViewHolder = (SceneViewHolder) holder;
        Intrinsics.checkNotNullParameter(sceneViewHolder, "holder");
        View v = sceneViewHolder.containerView;
        ((Button) v.findViewById(R.id.selectButton)).setOnClickListener(null);
        ((ImageButton) v.findViewById(R.id.proFeauturesButton)).setOnClickListener(null);
        ((Button) v.findViewById(R.id.proButton)).setOnClickListener(null);
        ((SliderLayout) v.findViewById(R.id.slider)).stopAutoCycle();
    }

    /**
     * Fills the bound holder from a SceneVo, and does nothing when no holder is bound. Each call
     * installs new click listeners that capture this sceneVo, so the pro buttons always send the
     * marketSku of the latest content.
     */
    @Override
    public void showContent(final SceneVo sceneVo) {
        Intrinsics.checkNotNullParameter(sceneVo, "sceneVo");
        SceneViewHolder sceneViewHolder = (SceneViewHolder) viewHolder;
        if (sceneViewHolder != null) {
            View v = sceneViewHolder.containerView;
            ((TextView) v.findViewById(R.id.nameTextView)).setText(sceneVo.name);
            ImageView proImageView = v.findViewById(R.id.proImageView);
            if (proImageView != null) {
                // Hides the pro badge when the scene is not pro.
                ViewUtilsKt.setGone(proImageView, !sceneVo.isPro);
            }
            TextView priceTextView = v.findViewById(R.id.priceTextView);
            Intrinsics.checkNotNullExpressionValue(priceTextView, "priceTextView");
            CollectionUtils.setPriceText(priceTextView, sceneVo.price);
            // Remembered so that a later progress update can restore this enabled state of the
            // select button.
            selectable = sceneVo.selectButtonEnabled;
            Button selectButton = v.findViewById(R.id.selectButton);
            Intrinsics.checkNotNullExpressionValue(selectButton, "selectButton");
            selectButton.setEnabled(sceneVo.selectButtonEnabled);
            ((Button) v.findViewById(R.id.selectButton)).setText(sceneVo.selectButtonText);
            ((Button) v.findViewById(R.id.selectButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View it) {
                    presenter.selectScene();
                }
            });
            ImageButton proFeauturesButton = v.findViewById(R.id.proFeauturesButton);
            if (proFeauturesButton != null) {
                ViewUtilsKt.setGone(proFeauturesButton, !sceneVo.infoButtonVisible);
            }
            ((ImageButton) v.findViewById(R.id.proFeauturesButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View it) {
                    actionCallback.onProFeaturesClick(sceneVo.marketSku);
                }
            });
            Button proButton = v.findViewById(R.id.proButton);
            if (proButton != null) {
                ViewUtilsKt.setGone(proButton, !sceneVo.buyButtonVisible);
            }
            ((Button) v.findViewById(R.id.proButton)).setText(sceneVo.buyButtonText);
            ((Button) v.findViewById(R.id.proButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View it) {
                    actionCallback.onProClick(sceneVo.marketSku);
                }
            });
        }
    }

    @Override
    public void onSceneSelected(final SceneTheme sceneId) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        actionCallback.onSceneSelected(sceneId);
    }

    @Override
    public void onSceneDownloadProgress(final boolean success,
                                        @Nullable final Percent percent) {
        // When success is true, the progress background and bar are shown and select is disabled.
        // When it is false, they are hidden and select is enabled again only if selectable is
        // true. For example, selectable false with success false keeps select disabled. A null
        // percent leaves the bar's value unchanged.
        SceneViewHolder sceneViewHolder = (SceneViewHolder) viewHolder;
        if (sceneViewHolder != null) {
            View v = sceneViewHolder.containerView;
            View progressBarBackground = v.findViewById(R.id.progressBarBackground);
            if (progressBarBackground != null) {
                ViewUtilsKt.setGone(progressBarBackground, !success);
            }
            ProgressBar progressBarView = v.findViewById(R.id.progressBar);
            if (progressBarView != null) {
                ViewUtilsKt.setGone(progressBarView, !success);
            }
            Button selectButton = v.findViewById(R.id.selectButton);
            Intrinsics.checkNotNullExpressionValue(selectButton, "selectButton");
            selectButton.setEnabled(!success && selectable);
            if (percent != null) {
                ProgressBar progressBar = v.findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Scales the fraction by 100 and truncates it, so a value of 0.427 sets the
                // progress to 42.
                progressBar.setProgress((int) (percent.value * 100f));
            }
        }
    }

    /**
     * Shows the string resource as a short toast, using the context of the bound item view. With
     * no bound holder the message is dropped.
     */
    @Override
    public void showError(final int error) {
        View view;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Context context;
        if (viewHolder == null || (view = viewHolder.itemView) == null) {
            context = null;
        } else {
            context = view.getContext();
        }
        if (context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filled on the first call to getSliderItems and reused after that.
     */
    public List<? extends DefaultSliderView> sliderItems;

    // Slider views are built once and reused on later binds.
    private final List<? extends DefaultSliderView> getSliderItems(final List<Integer> images,
                                                                   final Context ctx) {
        // Only the first call builds the list. Later calls return the cached views and ignore both
        // arguments, including the context.
        if (sliderItems == null) {
            List<DefaultSliderView> items = new ArrayList<>(CollectionUtils.sizeOrDefault(images, 10));
            for (int image : images) {
                DefaultSliderView sliderView = new DefaultSliderView(ctx);
                sliderView.image(image);
                items.add(sliderView);
            }
            sliderItems = items;
        }
        return sliderItems;
    }

    /**
     * Holds the item's root view. The item finds its child views by calling findViewById on
     * containerView.
     */
    public static final class SceneViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public SceneViewHolder(final View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }
}
