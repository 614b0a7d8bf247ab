/*
 * Holds adapter items in a backing List. setNewList replaces the list's contents in place and then
 * tells the attached adapter through an AdapterNotifier, using AdapterNotifier.DEFAULT when none
 * is given. get and size read straight from the backing list.
 */
package app.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;
import app.adapter.core.AdapterNotifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemList<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
        extends AbstractItemList<Item> {
    public List<Item> items;

    /**
     * The mask works like a default-argument flag: when bit 0 is set, the passed list is ignored.
     * DefaultItemList relies on this when it passes null with mask 1.
     */
    public ItemList(List newItems, int mask) {
        super();
        // bit 0 of the mask selects a new empty list instead of the passed one
        if ((mask & 1) != 0) {
            newItems = new ArrayList();
        }

        this.items = newItems;
    }

    @Override
    public void setNewList(List<? extends Item> items, int payload, AdapterNotifier notifier) {
        // Both sizes are read before the list is changed, because the notifier needs the old
        // count. For example, replacing 3 items with 5 reports 5 and 3.
        int itemsSize = items.size();
        int oldItemsSize = this.items.size();
        Collection<Item> collection = this.items;
        // If the caller passes the backing list itself, clearing it would also empty the source,
        // so the copy step is skipped and only the notification goes out.
        if (items != collection) {
            if (!collection.isEmpty()) {
                this.items.clear();
            }
            this.items.addAll(items);
        }
        // With no adapter attached, the contents still change but no one is notified.
        ItemAdapter<Item> itemAdapter = this.adapter;
        if (itemAdapter != null) {
            if (notifier == null) {
                notifier = AdapterNotifier.DEFAULT;
            }
            notifier.notifyChanged(itemAdapter, itemsSize, oldItemsSize, payload);
        }
    }

    @Override
    public List<Item> getItems() {
        return this.items;
    }

    /** @return the current element at the passed position */
    @Override
    public Item get(int position) {
        return this.items.get(position);
    }

    /** @return the overall count of elements */
    @Override
    public int size() {
        return this.items.size();
    }
}
