/*
 * Holds the StringResources it is given, rejecting a null one at construction; it has no other
 * behaviour and is passed into WidgetFormatters as a dependency.
 */
package app.notification.vo;

import app.data.settings.StringResources;
import kotlin.jvm.internal.Intrinsics;

    public final class MainWidgetSmallIconFormatter {
        public final StringResources resourcesDataStore;

        public MainWidgetSmallIconFormatter(StringResources resourcesDataStore) {
            Intrinsics.checkParameterIsNotNull(resourcesDataStore, "resourcesDataStore");
            this.resourcesDataStore = resourcesDataStore;
        }
    }
