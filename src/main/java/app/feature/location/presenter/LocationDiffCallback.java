package app.feature.location.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDiffCallback implements e.l.a.p.a {
    @Override
    public boolean a(Object oldObject, Object newObject) {
        // Two items match when their LocationVo ids are equal, with two null ids counting as
        // equal.
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.e(oldItem, "oldItem");
        Intrinsics.e(newItem, "newItem");
        return Intrinsics.areEqual(((LocationVo) oldItem.f).id, ((LocationVo) newItem.f).id);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.e(oldItem, "oldItem");
        Intrinsics.e(newItem, "newItem");
        // Contents compare the whole LocationVo with equals, so any changed field marks the row as
        // changed.
        return Intrinsics.areEqual((LocationVo) oldItem.f, (LocationVo) newItem.f);
    }

    @Override
    public Object c(Object oldObject, int oldPos, Object newObject, int newPos) {
        LocationItem oldItem = (LocationItem) oldObject;
        LocationItem newItem = (LocationItem) newObject;
        Intrinsics.e(oldItem, "oldItem");
        Intrinsics.e(newItem, "newItem");
        // Always returns null, so no change payload is ever produced.
        return null;
    }
}
