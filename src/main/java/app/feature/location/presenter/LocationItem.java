/*
 * List row for one LocationVo: the adapter gets a LocationViewHolder for the item_location layout,
 * and bindView fills the name, full name and description texts, shows a description icon chosen by
 * DescriptionType, sets the favorite star and wires a tap on the star to the LocationClickListener
 * given at construction.
 */
package app.feature.location.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvazo.livewallpapers.road.R;

import java.util.List;

import app.view.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItem extends com.mikepenz.fastadapter.items.ModelAbstractItem<LocationVo, LocationItem.LocationViewHolder> {
    public final LocationClickListener callback;
    public final int itemTypeId;
    public final int layoutResId;

    /**
     * Holds only the row's root view; child views are looked up with findViewById on every bind.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public LocationViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }

    /**
     * Called with the bound model when the favorite star of a row is tapped.
     */
    public interface LocationClickListener {
        void onItemClick(LocationVo locationVo);
    }

    @Override
    public int getType() {
        return this.itemTypeId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutResId;
    }

    public LocationItem(LocationVo viewModel, LocationClickListener actionCallback) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(actionCallback, "actionCallback");
        this.callback = actionCallback;
        // The item_location id doubles as the view type, so every LocationItem reports the same
        // type and shares one holder pool.
        this.itemTypeId = R.id.item_location;
        this.layoutResId = R.layout.item_location;
    }

    @Override
    public LocationViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new LocationViewHolder(v);
    }

    @Override
    public void bindView(LocationViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(holder, payloads);
        View containerView = holder.containerView;
        TextView textView = (TextView) containerView.findViewById(R.id.nameTv);
        Intrinsics.checkNotNullExpressionValue(textView, "nameTv");
        textView.setText(((LocationVo) getModel()).name);
        TextView textView2 = (TextView) containerView.findViewById(R.id.fullNameTv);
        Intrinsics.checkNotNullExpressionValue(textView2, "fullNameTv");
        textView2.setText(((LocationVo) getModel()).fullName);
        TextView textView3 = (TextView) containerView.findViewById(R.id.descriptionTv);
        Intrinsics.checkNotNullExpressionValue(textView3, "descriptionTv");
        textView3.setText(((LocationVo) getModel()).descriptionText);
        ImageView descriptionIconIv = (ImageView) containerView.findViewById(R.id.descriptionIv);
        // Only NONE hides the icon; for example a CURRENT model gives true, the icon stays visible
        // and the switch below sets ic_location_point.
        boolean hasDescription = ((LocationVo) getModel()).descriptionType != LocationVo.DescriptionType.NONE;
        if (descriptionIconIv != null) {
            // setGone receives the inverse of hasDescription, so the icon is hidden exactly when
            // the type is NONE.
            ViewUtilsKt.setGone(descriptionIconIv, !hasDescription);
        }
        // NONE has no case, so a recycled row keeps its previous image, which the step above has
        // already hidden.
        switch (((LocationVo) getModel()).descriptionType) {
            case USER_LOCATION:
                ((ImageView) containerView.findViewById(R.id.descriptionIv)).setImageResource(R.drawable.ic_gps);
                break;
            case CURRENT:
                ((ImageView) containerView.findViewById(R.id.descriptionIv)).setImageResource(R.drawable.ic_location_point);
                break;
        }
        // Both branches set the star background so a recycled row never shows the previous item's
        // star; the click listener set after this is created anew on each bind and replaces the
        // earlier one, so a tap reports this item's model.
        if (((LocationVo) getModel()).isFavorite) {
            ((ImageView) containerView.findViewById(R.id.favoriteBtn)).setBackgroundResource(R.drawable.ic_star_on);
        } else {
            ((ImageView) containerView.findViewById(R.id.favoriteBtn)).setBackgroundResource(R.drawable.ic_star_off);
        }
        ((ImageView) containerView.findViewById(R.id.favoriteBtn)).setOnClickListener(new LocationItemClickListener(this));
    }
}
