/*
 * Pairs a Color2 with a trimmed name and key, and marks the pair empty when both are "". copyFrom
 * writes values into the existing Color2 instead of replacing the reference, so a color shared
 * through ColorGrid's styleMap changes for every grid holding it. clone, by contrast, gives the
 * copy its own Color2.
 */
package engine.render.color;

import app.error.ErrorReporting;

public class NamedColor {

    public int hash;
    public String name = "";
    public String key = "";
    public Color2 color;
    /**
     * Имеется ввиду пустой цвет без имени.
     */
    public boolean empty;

    public NamedColor(String name, String key, Color2 color) {
        this.name = name.trim();
        this.key = key.trim();
        this.color = color;
        if (name.equals("") && key.equals("")) {
            this.hash = 0;
            this.empty = true;
        } else {
            this.hash = (name + key).hashCode();
            this.empty = false;
        }
    }

    public void copyFrom(NamedColor o) {
        try {
            this.hash = o.hash;
            this.name = o.name;
            this.key = o.key;
            this.color.copyFrom(o.color);
        } catch (Exception e) {
            ErrorReporting.report(e);
        }
    }

    /**
     * @return копия этого экземпляра.
     */
    @Override
    public Object clone() {
        Color2 c = new Color2();
        c.copyFrom(color);
        return new NamedColor(name, key, c);
    }
}
