/*
 * Sends a click on the pro-features button to its item's action callback, passing the marketSku
 * from that item's sale data.
 */
package app.sale.item;

import android.view.View;

public final class ProFeaturesClickListener implements View.OnClickListener {
  public ProFeaturesClickListener(SaleBigItem item) {
    this.item = item;
  }

  @Override
  public final void onClick(View it) {
    SaleBigItem saleBigItem = this.item;
    saleBigItem.actionCallback.onProFeaturesClicked(saleBigItem.saleVo.marketSku);
  }

  public final SaleBigItem item;
}
