/*
 * Click handler for a row's favorite star: on a tap it fetches the item's model at that moment and
 * passes it to the item's callback, ignoring the clicked view.
 */
package app.feature.location.presenter;

import android.view.View;

public final class LocationItemClickListener implements View.OnClickListener {
    public final LocationItem item;

    public LocationItemClickListener(LocationItem locationItem) {
        this.item = locationItem;
    }

    @Override
    public final void onClick(View it) {
        LocationItem locationItem = this.item;
        locationItem.callback.onItemClick((LocationVo) locationItem.getModel());
    }
}
