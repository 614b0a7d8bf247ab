/*
 * A Kotlin function object that takes one argument and returns that AdapterItem unchanged; the
 * single shared INSTANCE is the identity mapper that ItemMappers exposes.
 */
package app.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.core.AdapterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Returns the passed item unchanged. */
public final class IdentityFunction extends Lambda
        implements Function1<AdapterItem<? extends RecyclerView.ViewHolder>, AdapterItem<? extends RecyclerView.ViewHolder>> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        // The 1 passed to the Kotlin Lambda base is the arity, matching the one parameter that
        // invoke takes.
        super(1);
    }

    @Override
    public AdapterItem<? extends RecyclerView.ViewHolder> invoke(AdapterItem<? extends RecyclerView.ViewHolder> it) {
        return it;
    }
}
