package app.weather.parser;

import com.badlogic.gdx.utils.XmlReader;

import kotlin.jvm.internal.Intrinsics;

public final class XmlNodeReader {
    /**
     * Returns null when parent has no element with tagName at any depth (met.no nests them in a
     * location element).
     */
    public final String readChildAttribute(XmlReader.Element parent, String tagName, String attributeName) {
        Intrinsics.checkNotNullParameter(tagName, "childName");
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        XmlReader.Element child = parent.getChildByNameRecursive(tagName);
        if (child != null) {
            return child.getAttribute(attributeName);
        }
        return null;
    }
}
