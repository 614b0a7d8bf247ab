/*
 * Base class for item collections: it implements ItemCollection and holds a public adapter field,
 * which ItemList reads when it sends change notifications.
 */
package app.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;
import app.adapter.core.ItemAdapter;
import app.adapter.core.ItemCollection;

public abstract class AbstractItemList<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
        implements ItemCollection<Item> {
    public ItemAdapter<Item> adapter;
}
