package app.weather.parser;

import e.d.a.q.e0;

import o.p.c.j_2;

public final class XmlNodeReader {
    /**
     * Returns null when parent has no child with tagName.
     */
    public final String readChildAttribute(e0.a parent, String tagName, String attributeName) {
        j_2.e(tagName, "childName");
        j_2.e(attributeName, "attributeName");
        e0.a child = parent.b(tagName);
        if (child != null) {
            return child.a(attributeName);
        }
        return null;
    }
}
