/*
 * A FastAdapter list item for one hourly forecast cell backed by an HourlyInfoVo. getLayoutRes()
 * and getViewHolder() let the adapter inflate and wrap the cell. bindView() then sizes the cell to
 * one of two fixed widths based on the model's wide flag, fills the time and temperature text, and
 * sets the icon the resolver picks for the model's WeatherIcon.
 */
package e.a.b.a.a.a.d.t2.hourly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvazo.livewallpapers.road.R;

import app.format.WeatherIconResolver;
import app.detail.CollectionUtils;

import com.mikepenz.fastadapter.items.ModelAbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyInfoItem extends ModelAbstractItem<HourlyInfoVo, HourlyInfoItem.HourlyInfoViewHolder> {
    /**
     * Holds null; reading it gives null, not an item.
     */
    public static final HourlyInfoItem NULL_INSTANCE = null;
    // Cell widths in pixels for wide and narrow hourly items
    public static final int wideWidth = CollectionUtils.dp(100).px;
    /**
     * Both widths are computed once at class initialization; bindView picks one per item.
     */
    public static final int narrowWidth = CollectionUtils.dp(50).px;

    /**
     * Maps the model's WeatherIcon to a drawable resource id at bind time.
     */
    public final WeatherIconResolver weatherImageResourceSelector;
    /**
     * A resource id serves as the item type, keeping it apart from other item types in the same
     * adapter.
     */
    public final int viewType = R.id.item_hourly_info;
    public final int layoutId = R.layout.item_hourly_info;

    /**
     * Both arguments must be non-null; the model goes to the base class and is read back through
     * getModel().
     */
    public HourlyInfoItem(HourlyInfoVo vo, WeatherIconResolver weatherImageResourceSelector) {
        super(vo);
        Intrinsics.checkNotNullParameter(vo, "viewModel");
        Intrinsics.checkNotNullParameter(weatherImageResourceSelector, "weatherImageResourceSelector");
        this.weatherImageResourceSelector = weatherImageResourceSelector;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public void bindView(HourlyInfoViewHolder holder, List list) {
        // This cast throws ClassCastException unless the holder came from getViewHolder(), which always
        // creates an HourlyInfoViewHolder.
        HourlyInfoViewHolder hourlyInfoViewHolder = (HourlyInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(hourlyInfoViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base class binds before the width and texts are applied from the current model.
        super.bindView(hourlyInfoViewHolder, list);
        View view = hourlyInfoViewHolder.containerView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout");
        // wide=true selects wideWidth, and wide=false selects narrowWidth.
        int i = ((HourlyInfoVo) getModel()).wide ? wideWidth : narrowWidth;
        Intrinsics.checkNotNullParameter(linearLayout, "$this$setExactWidth");
        // The width is written into the existing layout params on every bind, so a recycled cell
        // that was wide becomes narrow when needed. getLayoutParams() must be non-null or this
        // throws NullPointerException.
        linearLayout.getLayoutParams().width = i;
        TextView textView = (TextView) view.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTime");
        textView.setText(((HourlyInfoVo) getModel()).timeText);
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(this.weatherImageResourceSelector.getIconResource(((HourlyInfoVo) getModel()).imageType));
        TextView textView2 = (TextView) view.findViewById(R.id.tvTemp);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTemp");
        textView2.setText(((HourlyInfoVo) getModel()).temperatureText);
    }

    /**
     * Wraps the inflated view in the holder type that bindView casts to.
     */
    @Override
    public HourlyInfoViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return new HourlyInfoViewHolder(view);
    }

    /**
     * Keeps the inflated root so bindView can look up child views by id.
     */
    public static final class HourlyInfoViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public HourlyInfoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.containerView = view;
        }
    }
}
