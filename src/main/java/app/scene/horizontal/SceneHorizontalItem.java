/*
 * A RecyclerView list item that draws one scene card and acts as the SceneView for its own
 * ScenePresenter. The presenter is injected into the presenter field and calls back showContent,
 * onSceneDownloadProgress and showError. Each of these writes into the item's viewHolder and does
 * nothing while it is null. bindView runs the parent binding and then sets the card image, and
 * onUnbindView drops both button listeners. selectEnabled carries the last select-button state
 * from showContent into onSceneDownloadProgress, so download state can only disable the button
 * further and never re-enable it.
 */
package app.scene.horizontal;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewUtilsKt;
import app.geometry.Percent;
import app.mvp.fragment.MvpDelegate;
import app.mvp.fragment.MvpItem;
import app.scene.SceneTheme;
import app.scene.select.ScenePresenter;
import app.scene.select.SceneView;
import app.scene.select.SceneVo;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.velvazo.livewallpapers.road.R;

import java.util.List;

import javax.inject.Provider;

public final class SceneHorizontalItem extends MvpItem<RecyclerView.ViewHolder> implements SceneView {
    public final int imageRes;
    public final OnSceneClickListener clickListener;
    public final Provider<ScenePresenter> presenterProvider;
    public final int viewType;
    public final int layoutRes;
    /**
     * Starts true, so a progress update that arrives before any content leaves the select button
     * enabled whenever nothing is downloading.
     */
    public boolean selectEnabled;

    public interface OnSceneClickListener {
        void onBuyClick(@Nullable String productId);
    }

    /**
     * Filled by SceneItemBinder from presenterProvider. The select handler reads this field when
     * the button is clicked, not when the handler is set.
     */
    @InjectPresenter
    public ScenePresenter presenter;

    public SceneHorizontalItem(MvpDelegate<?> parentDelegate,
                               SceneTheme sceneId,
                               int imageRes,
                               OnSceneClickListener clickListener,
                               Provider<ScenePresenter> presenterProvider) {
        // The delegate tag embeds the scene id, so cards for different scenes get different tags.
        // A scene whose toString is X yields "SceneHorizontalItem_X".
        super(parentDelegate, "SceneHorizontalItem_" + sceneId);
        this.imageRes = imageRes;
        this.clickListener = clickListener;
        this.presenterProvider = presenterProvider;
        // View type and layout are fixed for the class, so every instance shares one holder type
        // and one layout.
        viewType = R.id.item_scene_horizontal;
        layoutRes = R.layout.item_scene_horizontal2;
        selectEnabled = true;
    }

    @Override
    public void onUnbindView(@NonNull RecyclerView.ViewHolder holder) {
        // The cast assumes the holder came from getViewHolder. Clearing both listeners stops a
        // recycled view from calling into this item's presenter or click listener.
        SceneViewHolder h = ((SceneViewHolder) holder);
        View v = h.containerView;
        ((Button) v.findViewById(R.id.selectButton)).setOnClickListener(null);
        ((Button) v.findViewById(R.id.buyProButton)).setOnClickListener(null);
    }

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return new SceneViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        SceneViewHolder h = (SceneViewHolder) holder;
        View v = h.containerView;
        // The parent binding runs first. The image comes from the constructor argument, not from
        // any SceneVo.
        super.bindView(h, payloads);
        ((ImageView) v.findViewById(R.id.scene_image_view)).setImageResource(imageRes);
    }

    @Override
    public void showContent(@NonNull SceneVo sceneVo) {
        SceneViewHolder holder = (SceneViewHolder) this.viewHolder;
        if (holder != null) {
            View v = holder.containerView;

            ((TextView) v.findViewById(R.id.nameTextView)).setText(sceneVo.name);

            // The pro badge is shown only for pro scenes, and its lookup is null-checked.
            ImageView proImageView = (ImageView) v.findViewById(R.id.proImageView);
            final boolean isPro = sceneVo.isPro;
            if (proImageView != null) {
                ViewUtilsKt.setHidden(proImageView, !isPro);
            }

            // Stored so that onSceneDownloadProgress can combine it with the downloading flag. A
            // disabled button is drawn at half opacity, and an enabled one at full opacity.
            selectEnabled = sceneVo.selectButtonEnabled;
            ((Button) v.findViewById(R.id.selectButton)).setEnabled(sceneVo.selectButtonEnabled);
            ((Button) v.findViewById(R.id.selectButton)).setAlpha(sceneVo.selectButtonEnabled ? 1f : 0.5f);
            ((Button) v.findViewById(R.id.selectButton)).setText(sceneVo.selectButtonText);
            ((Button) v.findViewById(R.id.selectButton)).setOnClickListener(__ -> presenter.selectScene());

            // The buy click passes this SceneVo's marketSku, which may be null, to the listener
            // given at construction.
            Button buyProButton = (Button) v.findViewById(R.id.buyProButton);
            final boolean hideBuyButton = !sceneVo.buyButtonVisible;
            if (buyProButton != null) {
                ViewUtilsKt.setHidden(buyProButton, hideBuyButton);
            }
            ((Button) v.findViewById(R.id.buyProButton)).setText(sceneVo.buyButtonText);
            ((Button) v.findViewById(R.id.buyProButton)).setOnClickListener(__ -> clickListener.onBuyClick(sceneVo.marketSku));
        }
    }

    @Override
    public void onSceneDownloadProgress(boolean downloading, @Nullable Percent percent) {
        SceneViewHolder holder = (SceneViewHolder) this.viewHolder;
        if (holder != null) {
            View v = holder.containerView;

            View progressBarBackground = v.findViewById(R.id.progressBarBackground);
            if (progressBarBackground != null) {
                ViewUtilsKt.setHidden(progressBarBackground, !downloading);
            }

            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            if (progressBar != null) {
                ViewUtilsKt.setHidden(progressBar, !downloading);
            }

            // The button is enabled only when nothing is downloading and the last content allowed
            // it. For example, downloading=false with selectEnabled=false still gives a disabled
            // button at alpha 0.5.
            boolean selectButtonEnabled = !downloading && selectEnabled;
            ((Button) v.findViewById(R.id.selectButton)).setEnabled(selectButtonEnabled);
            ((Button) v.findViewById(R.id.selectButton)).setAlpha(selectButtonEnabled ? 1f : 0.5f);

            // Progress is percent.value scaled by 100 and cast to int, which drops any fraction. A
            // null percent leaves the bar's current progress unchanged.
            if (percent != null) {
                ((ProgressBar) v.findViewById(R.id.progressBar)).setProgress((int) (100 * percent.value));
            }
        }
    }

    @Override
    public void showError(@StringRes int messageId) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        // The context is taken from the bound item view. With no bound holder the error is dropped
        // and no toast appears.
        Context context = (holder != null && holder.itemView != null) ? holder.itemView.getContext() : null;
        if (context != null) {
            Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A selection callback leaves this card unchanged.
     */
    @Override
    public void onSceneSelected(@NonNull SceneTheme sceneId) {
    }

    /**
     * The holder keeps only the root view, so child views are found by id on every update rather
     * than cached.
     */
    public static final class SceneViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public SceneViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
    }
}
