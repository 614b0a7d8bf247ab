/*
 * Tells the list differ how LocationItem entries relate: two items are the same entry when their
 * models share an id, and unchanged when the whole LocationVo models are equal.
 */
package app.feature.location.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDiffCallback implements com.mikepenz.fastadapter.diff.DiffCallback {
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual tolerates null, so two models with null ids count as the same entry;
        // any object that is not a LocationItem fails the cast with a ClassCastException.
        return Intrinsics.areEqual(((LocationVo) oldItem.getModel()).id, ((LocationVo) newItem.getModel()).id);
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Whatever LocationVo.equals compares decides whether an item with the same id is rebound.
        return Intrinsics.areEqual((LocationVo) oldItem.getModel(), (LocationVo) newItem.getModel());
    }

    @Override
    public Object getChangePayload(Object oldObject, int oldPos, Object newObject, int newPos) {
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // No payload is ever produced, so a changed row is rebound in full through bindView rather
        // than partially.
        return null;
    }
}
