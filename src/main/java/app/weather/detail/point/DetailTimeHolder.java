/*
 * Pairs a string-resource source with a date-time formatter. Both are required and fixed at
 * construction in public final fields.
 */
package app.weather.detail.point;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailTimeHolder {
    public final StringResources resourcesDataStore;
    public final DateTimeFormatter timeFormatter;

    public DetailTimeHolder(
        StringResources resourcesDataStore,
        DateTimeFormatter timeFormatter
    ) {
        // A null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");

        this.resourcesDataStore = resourcesDataStore;
        this.timeFormatter = timeFormatter;
    }
}
