package app.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;

import kotlin.jvm.functions.Function1;

/**
 * Common mappers of the following type:
 * ```
 * (Item) -> Item
 * ```
 * for [AdapterItem]s.
 */
public interface ItemMappers {
    /**
     * Shared identity mapper, useful where a mapper is required but items should pass through
     * unchanged.
     */
    Function1<AdapterItem<? extends RecyclerView.ViewHolder>, AdapterItem<? extends RecyclerView.ViewHolder>> identityFunction =
            IdentityFunction.INSTANCE;
}
