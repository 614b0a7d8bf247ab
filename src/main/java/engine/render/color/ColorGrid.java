/*
 * Builds a flat grid of named colors from lines of a text description, then blends four of its
 * cells into one Color2 for a given Weather state. The main constructor reads a name or key line,
 * an optional shared-key line and one line per cell, and creates a NamedColor for every cell. From
 * those cells it then derives the tinted, plain and mixed flags that describe the whole grid.
 * Grids with the same shared key reuse the Color2 arrays stored in the EffectContext styleMap.
 * blendInto locates cells through entryAt's flat index, using cell coordinates and fractions taken
 * from the Weather object.
 */
package engine.render.color;

import app.config.AppDefaults;
import app.graphics.EffectContext;
import app.scene.effects.SunGlow;
import app.util.MathUtil;
import engine.world.weather.Weather;

/**
 * Сетка цветов для плавного перехода.
 */
public class ColorGrid {

    /**
     * After the main constructor these hold the name and key of the first non-empty cell; they
     * stay "" when every cell is empty.
     */
    public String firstName = "";
    public String firstKey = "";
    /**
     * Цвета клеток.
     */
    public NamedColor[] entries;
    public String sharedKey;
    /**
     * true, если цвет окрашен - имеет оттенок, смещение или масштаб.
     */
    public boolean tinted;
    /**
     * true, если все клетки заданы, не окрашены и имеют прозрачность 1.
     */
    public boolean plain;
    /**
     * true, если есть пустые клетки или имена и ключи клеток отличаются.
     */
    public boolean mixed;
    /**
     * Ресурс данных.
     */
    public EffectContext source;

    /**
     * Creates a holder whose entries stays null, so colorAt and blendInto cannot run until entries
     * is assigned.
     */
    public ColorGrid(String name, String key) {
        this.firstName = name;
        this.firstKey = key;
        this.sharedKey = "";
        this.tinted = false;
        this.plain = true;
        this.mixed = false;
    }

    public void blendInto(Color2 target, Weather w) {
        // All four samples use cellX. The second coordinate is either cellY or cellZ, and the
        // third is dayIndex or, when extraDay is set, dayIndex + 1. Without extraDay the two day
        // samples read the same cell.
        float t0 = w.fractionX;
        float t1 = w.fractionY;
        Color2 x0y0 = this.colorAt(w.cellX, w.cellY, w.dayIndex);
        Color2 x0y1 = this.colorAt(w.cellX, w.cellY, w.dayIndex + (w.extraDay ? 1 : 0));
        Color2 x1y0 = this.colorAt(w.cellX, w.cellZ, w.dayIndex);
        Color2 x1y1 = this.colorAt(w.cellX, w.cellZ, w.dayIndex + (w.extraDay ? 1 : 0));
        target.alpha = MathUtil.bilerp(x0y0.alpha, x0y1.alpha, x1y0.alpha, x1y1.alpha, t0, t1);
        // As in Color2.interpolate, a zero alpha skips the other components unless
        // SunGlow.rendering is set, so target keeps its earlier offset, scale and color.
        if (target.alpha == 0 && !SunGlow.rendering) {
            return;
        }
        target.offset = MathUtil.bilerp(x0y0.offset, x0y1.offset, x1y0.offset, x1y1.offset, t0, t1);
        target.scale = MathUtil.bilerp(x0y0.scale, x0y1.scale, x1y0.scale, x1y1.scale, t0, t1);
        target.red = MathUtil.bilerp(x0y0.red, x0y1.red, x1y0.red, x1y1.red, t0, t1);
        target.green = MathUtil.bilerp(x0y0.green, x0y1.green, x1y0.green, x1y1.green, t0, t1);
        target.blue = MathUtil.bilerp(x0y0.blue, x0y1.blue, x1y0.blue, x1y1.blue, t0, t1);
    }

    public Color2 colorAt(int x, int y, int z) {
        return this.entryAt(x, y, z).color;
    }

    public NamedColor entryAt(int x, int y, int z) {
        // In the flat index y has stride 1, z has stride AppDefaults.lastUpdateId, and x has
        // stride lastErrorCode times lastUpdateId. With those values at 3 and 4, cell (1, 2, 1)
        // lands at 12 + 4 + 2 = 18. There is no bounds check, so an index past entries throws
        // ArrayIndexOutOfBoundsException.
        return this.entries[x * AppDefaults.lastErrorCode * AppDefaults.lastUpdateId + z * AppDefaults.lastUpdateId + y];
    }

    public ColorGrid(String[] map, EffectContext activeEffect) {
        this(map, 50, null, null, activeEffect);
    }

    /**
     * Задает цвет по всем клеткам сразу или наследует ранее заданный.
     * @param map строки описания.
     * @param lineNumber номер строки в map.
     * @param preDefinedColor первая часть заданного кода цвета, или null.
     * @param shareWith вторая часть заданного кода цвета, или null.
     * @param activeEffect ресурс данных.
     */
    public ColorGrid(String[] map, int lineNumber, String preDefinedColor, String shareWith, EffectContext activeEffect) {
        this.source = activeEffect;
        this.sharedKey = "";
        String name = "";
        String key = "";
        // When both code parts are given, their combined key is used for every cell and
        // map[lineNumber] is not read.
        if (preDefinedColor != null && shareWith != null) {
            key = MathUtil.combineKeys(preDefinedColor, shareWith, false);
            name = "";
        } else {
            String[] pair = MathUtil.splitPair(map[lineNumber].trim());
            // An empty first part together with a non-empty, dot-free second part is a row name,
            // resolved later through activeEffect.rowCache. Two empty parts set neither name nor
            // key. Anything else makes the whole trimmed line the key.
            if (pair[0].equals("") && !pair[1].equals("") && !pair[1].contains(".")) {
                name = pair[1];
                key = "";
            } else {
                if (pair[0].equals("") && pair[1].equals("")) {
                    name = "";
                    key = "";
                } else {
                    key = map[lineNumber].trim();
                    name = "";
                }
            }
        }
        // A non-blank next line is a shared key. Grids with the same shared key use the same
        // Color2 objects from activeEffect.styleMap, and these are created with default values on
        // first use.
        int cursor = lineNumber + 1;
        if (cursor < map.length && !map[cursor].trim().equals("")) {
            this.sharedKey = map[cursor].trim();
        }
        // Cell lines sit at lineNumber + 2 + cellIndex, so when colors or per-cell keys come from
        // map, map needs at least lineNumber + 2 + gridSize lines.
        this.entries = new NamedColor[MathUtil.gridSize()];
        boolean multicolored = false;
        for (int cellIndex = 0; cellIndex < this.entries.length; cellIndex++) {
            Color2 color;
            if (!this.sharedKey.equals("")) {
                if (activeEffect.styleMap.containsKey(this.sharedKey)) {
                    color = activeEffect.styleMap.get(this.sharedKey)[cellIndex];
                } else {
                    int length = MathUtil.gridSize();
                    Color2[] fresh = new Color2[length];
                    for (int idx = 0; idx < length; idx++) {
                        fresh[idx] = new Color2();
                    }
                    activeEffect.styleMap.put(this.sharedKey, fresh);
                    color = fresh[cellIndex];
                }
            } else {
                color = new Color2(map[lineNumber + 2 + cellIndex]);
            }
            String namedKey;
            if (!name.equals("")) {
                // rowCache must hold, under this name, an array with at least gridSize entries.
                namedKey = activeEffect.rowCache.get(name)[cellIndex];
            } else {
                // With neither a name nor a key, the cell's line serves both as its color string
                // and as its name/key source.
                namedKey = !key.equals("") ? key : map[lineNumber + cellIndex + 2];
            }
            String[] pair = MathUtil.splitPair(namedKey);
            this.entries[cellIndex] = new NamedColor(pair[0], pair[1], color);
            // plain is cleared by any empty cell, by any alpha other than 1, and after the loop by
            // tinting.
            if (this.entries[cellIndex].empty) {
                this.plain = false;
            } else if (!multicolored) {
                this.firstName = this.entries[cellIndex].name;
                this.firstKey = this.entries[cellIndex].key;
                multicolored = true;
            } else {
                if (!this.firstName.equals(this.entries[cellIndex].name) || !this.firstKey.equals(this.entries[cellIndex].key)) {
                    this.mixed = true;
                }
            }
            if (this.entries[cellIndex].color.alpha != 1) {
                this.plain = false;
            }
            // Values are compared with the Color2 defaults, so a grid whose shared colors were
            // just created is untinted.
            if (color.red != 1 || color.green != 1 || color.blue != 1 || color.offset != 0 || color.scale != 1) {
                this.tinted = true;
            }
        }
        if (this.tinted) {
            this.plain = false;
        }
        // This pass recomputes mixed from scratch and replaces the value set in the loop above.
        // Cells (A,k), (A,k), (B,k) give true at the third cell, and an empty first cell gives
        // true at once. A zero-length grid gives false.
        String refName = null;
        String refKey = null;
        boolean hasMismatch = false;
        int scan = 0;
        while (scan < this.entries.length) {
            if (!this.entries[scan].empty) {
                if (refName == null || refKey == null) {
                    refName = this.entries[scan].name;
                    refKey = this.entries[scan].key;
                    scan++;
                    continue;
                } else if (refName.equals(this.entries[scan].name) && refKey.equals(this.entries[scan].key)) {
                    scan++;
                    continue;
                }
            }
            hasMismatch = true;
            break;
        }
        this.mixed = hasMismatch;
    }
}
