/*
 * Holds two constant arrays of attribute resource ids, two entries each, whose order fixes each
 * id's index.
 */
package app.config;

public final class AttrIds {
    public static final int[] widgetAttrIds = new int[]{
            R.attr.layoutState,
            R.attr.theme
    };
    public static final int[] iconAttrIds = new int[]{
            R.attr.iconVisibilityFlags,
            R.attr.forecastAnimationEnabled
    };
}
