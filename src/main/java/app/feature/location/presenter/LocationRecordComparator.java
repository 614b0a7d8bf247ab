/*
 * Orders Location2 records by created, passing b before a so the result is the reverse of
 * CollectionUtils.compare on a then b; elements that are not Location2 fail the cast.
 */
package app.feature.location.presenter;

import app.detail.CollectionUtils;
import weather.model.Location2;

import java.util.Comparator;

public final class LocationRecordComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return CollectionUtils.compare(((Location2) b).created, ((Location2) a).created);
    }
}
