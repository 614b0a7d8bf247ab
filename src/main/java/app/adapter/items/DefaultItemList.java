/*
 * A final ItemList whose constructor passes mask 1, so it starts with a new empty ArrayList
 * instead of a passed list.
 */
package app.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;

public final class DefaultItemList<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
        extends ItemList<Item> {
    protected DefaultItemList() {
        super(null, 1);
    }
}
