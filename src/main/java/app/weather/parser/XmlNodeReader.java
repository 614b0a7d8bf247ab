package app.weather.parser;

import com.badlogic.gdx.utils.XmlReader;

import kotlin.jvm.internal.Intrinsics;

public final class XmlNodeReader {
    /**
     * Returns null when parent has no child with tagName.
     */
    public final String readChildAttribute(e0.a parent, String tagName, String attributeName) {
        Intrinsics.checkNotNullParameter(tagName, "childName");
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        e0.a child = parent.b(tagName);
        if (child != null) {
            return child.a(attributeName);
        }
        return null;
    }
}
