/*
 * A FastAdapter list item that shows one day of forecast from a DailyInfoVo model. The adapter
 * calls getLayoutRes() to inflate the row and getViewHolder() to wrap it. bindView() then copies
 * the date, weekday, minimum and maximum temperature texts into the row. It also sets the icon
 * drawable that the resolver returns for the model's WeatherIcon.
 */
package e.a.b.a.a.a.d.t2.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvazo.livewallpapers.road.R;

import app.format.WeatherIconResolver;

import com.mikepenz.fastadapter.items.ModelAbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DailyInfoItem extends ModelAbstractItem<DailyInfoVo, DailyInfoItem.DailyInfoViewHolder> {
    /**
     * Turns the model's WeatherIcon into a drawable resource id when the row is bound.
     */
    public final WeatherIconResolver weatherImageResourceSelector;
    /**
     * A resource id is used as the item type, so it stays distinct from the types of other items
     * sharing the adapter.
     */
    public final int viewType = R.id.item_daily_info;
    public final int layoutId = R.layout.item_daily_info;

    /**
     * Both arguments must be non-null; the model is handed to the base class, and getModel() later
     * returns it.
     */
    public DailyInfoItem(DailyInfoVo vo, WeatherIconResolver weatherImageResourceSelector) {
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
    public void bindView(DailyInfoViewHolder holder, List list) {
        // This cast throws ClassCastException unless the holder was made by getViewHolder(), which always
        // returns a DailyInfoViewHolder.
        DailyInfoViewHolder dailyInfoViewHolder = (DailyInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(dailyInfoViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base class binds first; the fields below are then overwritten from the current model
        // on every bind, so a recycled row shows no leftover values.
        super.bindView(dailyInfoViewHolder, list);
        View view = dailyInfoViewHolder.containerView;
        // Each child view is looked up by id on every bind; if the inflated layout lacks one, the
        // following check throws.
        TextView textView = (TextView) view.findViewById(R.id.dateView);
        Intrinsics.checkNotNullExpressionValue(textView, "dateView");
        textView.setText(((DailyInfoVo) getModel()).dateText);
        TextView textView2 = (TextView) view.findViewById(R.id.dayOfWeekView);
        Intrinsics.checkNotNullExpressionValue(textView2, "dayOfWeekView");
        textView2.setText(((DailyInfoVo) getModel()).dayOfWeekText);
        TextView textView3 = (TextView) view.findViewById(R.id.minTempView);
        Intrinsics.checkNotNullExpressionValue(textView3, "minTempView");
        textView3.setText(((DailyInfoVo) getModel()).minTemp);
        TextView textView4 = (TextView) view.findViewById(R.id.maxTempView);
        Intrinsics.checkNotNullExpressionValue(textView4, "maxTempView");
        textView4.setText(((DailyInfoVo) getModel()).maxTemp);
        ((ImageView) view.findViewById(R.id.weatherImage)).setImageResource(this.weatherImageResourceSelector.getIconResource(((DailyInfoVo) getModel()).weatherImageType));
    }

    /**
     * Wraps the view inflated from getLayoutRes(); bindView relies on this being the holder type
     * it casts to.
     */
    @Override
    public DailyInfoViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return new DailyInfoViewHolder(view);
    }

    /**
     * Keeps the inflated root so bindView can find the child views by id.
     */
    public static final class DailyInfoViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;

        public DailyInfoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.containerView = view;
        }
    }
}
