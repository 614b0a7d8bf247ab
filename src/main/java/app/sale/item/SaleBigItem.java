/*
 * Represents one sale row in a FastAdapter list, with a name, a buy button, a pro-features button
 * and an image slider, all filled from a SaleVo. bindView writes the texts and attaches a fresh
 * click listener to each button. Each listener reports the sale's marketSku to the shared
 * ActionCallback. bindView also refills the slider, while unbindView detaches the listeners and
 * stops the slider. Views are reached through the holder from getViewHolder, but the slider views
 * themselves are kept on the item.
 */
package app.sale.item;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.velvazo.livewallpapers.road.R;

import app.detail.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaleBigItem extends com.mikepenz.fastadapter.items.AbstractItem
{
  /**
   * Null until the first bindView, then one slider view per entry of saleVo.images, in the same
   * order. Once set it is not rebuilt, so later edits to saleVo.images do not reach the slider.
   */
  public List<? extends com.daimajia.slider.library.SliderTypes.DefaultSliderView> sliderItems;
  public final SaleVo saleVo;
  public final ActionCallback actionCallback;
  public final int viewTypeId;
  public final int layoutId;

  /**
   * Both ids are fixed in the constructor, so every SaleBigItem reports the same layout and view
   * type to the adapter.
   */
  @Override
  public int getLayoutRes() {
    return this.layoutId;
  }

  @Override
  public int getType() {
    return this.viewTypeId;
  }

  @Override
  public void bindView(RecyclerView.ViewHolder viewHolder1, List list) {
    // The cast relies on holders for this item coming from getViewHolder, which always creates a
    // SaleBigViewHolder.
    SaleBigViewHolder viewHolder = (SaleBigViewHolder)viewHolder1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
    super.bindView(viewHolder, list);
    View view = viewHolder.itemView;
    ((TextView)view.findViewById(R.id.nameTextView)).setText(this.saleVo.name);
    ((ImageButton)view.findViewById(R.id.proFeauturesButton)).setOnClickListener(new ProFeaturesClickListener(this));
    ((Button)view.findViewById(R.id.proButton)).setText(this.saleVo.buyButtonText);
    ((Button)view.findViewById(R.id.proButton)).setOnClickListener(new BuyClickListener(this));
    // A recycled holder may still show sliders from another item, so auto-cycling is stopped and
    // the slider emptied before this item's slides are added. Without this, slides would pile up
    // across binds.
    View view1 = viewHolder.itemView;
    ((SliderLayout)view1.findViewById(R.id.slider)).stopAutoCycle();
    ((SliderLayout)view1.findViewById(R.id.slider)).removeAllSliders();
    Iterable iterable = this.saleVo.images;
    Context context = view1.getContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
    // slider views are built once from the image resources and reused on later binds
    List sliders = this.sliderItems;
    if (sliders == null) {
      ArrayList sliderList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      sliders = sliderList;
      // Each entry is read as an image resource id and becomes one DefaultSliderView; an empty
      // list leaves the slider empty.
      for (Number number : (Iterable<Number>) iterable) {
        int image = number.intValue();
        com.daimajia.slider.library.SliderTypes.BaseSliderView slider = new com.daimajia.slider.library.SliderTypes.DefaultSliderView(context);
        slider.image(image);
        sliderList.add(slider);
      }
      this.sliderItems = sliders;
    }

    // Auto-cycling stopped above is not restarted here.
    Iterator iterator = sliders.iterator();

    while (iterator.hasNext()) {
      com.daimajia.slider.library.SliderTypes.BaseSliderView slider = (com.daimajia.slider.library.SliderTypes.DefaultSliderView)iterator.next();
      ((SliderLayout)view1.findViewById(R.id.slider)).addSlider(slider);
    }
  }

  /**
   * Clearing the listeners keeps a recycled row from reporting clicks to this item. The slides
   * stay in the layout until the next bindView removes them.
   */
  @Override
  public void unbindView(RecyclerView.ViewHolder viewHolder1) {
    SaleBigViewHolder viewHolder = (SaleBigViewHolder)viewHolder1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
    View view = viewHolder.itemView;
    ((ImageButton)view.findViewById(R.id.proFeauturesButton)).setOnClickListener(null);
    ((Button)view.findViewById(R.id.proButton)).setOnClickListener(null);
    ((SliderLayout)view.findViewById(R.id.slider)).stopAutoCycle();
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
    return (RecyclerView.ViewHolder)(new SaleBigViewHolder(view));
  }

  public SaleBigItem(SaleVo saleVo, ActionCallback actionCallback) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleVo, "saleVo");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionCallback, "actionCallback");
    this.saleVo = saleVo;
    this.actionCallback = actionCallback;
    this.viewTypeId = R.id.item_sale_big;
    this.layoutId = R.layout.item_sale_big;
  }

  public static final class SaleBigViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;

    public SaleBigViewHolder(View containerView) {
      super(containerView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerView, "containerView");
      this.itemView = containerView;
    }
  }

  /**
   * Each method gets saleVo.marketSku as read at click time, so it reflects the field's current
   * value and may be null.
   */
  public interface ActionCallback {
    void onProFeaturesClicked(String marketSku);

    void onBuyClicked(String marketSku);
  }
}
