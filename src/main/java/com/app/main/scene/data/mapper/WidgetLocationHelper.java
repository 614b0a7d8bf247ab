/*
 * Holds one WidgetLocationTypeMapper, required to be non-null at construction, in a public final
 * field that cannot be reassigned afterwards.
 */
package com.app.main.scene.data.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetLocationHelper {
    public final WidgetLocationTypeMapper widgetLocationTypeMapper;

    public WidgetLocationHelper(WidgetLocationTypeMapper widgetLocationTypeMapper) {
        Intrinsics.checkNotNullParameter(widgetLocationTypeMapper, "widgetLocationTypeMapper");
        this.widgetLocationTypeMapper = widgetLocationTypeMapper;
    }
}
