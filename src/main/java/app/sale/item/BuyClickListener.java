/*
 * Sends a click on the buy button to its item's action callback, passing the marketSku from that
 * item's sale data.
 */
package app.sale.item;

import android.view.View;

public final class BuyClickListener implements View.OnClickListener {
  public BuyClickListener(SaleBigItem item) {
    this.item = item;
  }

  @Override
  public final void onClick(View it) {
    SaleBigItem saleBigItem = this.item;
    saleBigItem.actionCallback.onBuyClicked(saleBigItem.saleVo.marketSku);
  }

  public final SaleBigItem item;
}
