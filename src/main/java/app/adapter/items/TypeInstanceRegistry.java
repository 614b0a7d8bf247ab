/*
 * Keeps one prototype item per view type in a SparseArray keyed by the item's getType value, so
 * later lookups by type return the registered item.
 */
package app.adapter.items;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;
import app.adapter.core.TypeInstances;

/**
 * Implementation of [TypeInstances] which stores [AdapterItem]s and can lookup them by their types.
 */
public final class TypeInstanceRegistry<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
        implements TypeInstances<Item> {

    public final SparseArray<Item> typeInstances = new SparseArray();

    @Override
    public boolean addTypeInstance(Item item) {
        // indexOfKey is negative only when the type is absent. A second item with the same type is
        // rejected with false, and the first one stays in place.
        if (this.typeInstances.indexOfKey(item.getType()) < 0) {
            this.typeInstances.put(item.getType(), item);
            return true;
        }

        return false;
    }

    @Override
    public Item get(int type) {
        // SparseArray.get returns null for a type that was never registered.
        return this.typeInstances.get(type);
    }
}
