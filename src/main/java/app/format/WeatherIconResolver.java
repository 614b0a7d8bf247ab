/*
 * Turns a WeatherIcon into an Android drawable resource id. It computes a number from the icon's
 * ordinal and looks up the drawable named ic_wi plus that number in the app's own package. The
 * lookup is by name at run time, so a renamed or missing drawable is not caught at build time and
 * gives id 0.
 */
package app.format;

import android.content.Context;

import weather.model.WeatherIcon;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherIconResolver {
    public final Context context;

    public WeatherIconResolver(Context context) {
        this.context = context;
    }

    /**
     * Depends on WeatherIcon's declaration order: inserting or moving a constant shifts every
     * ordinal and changes which drawable is returned.
     */
    public final int getIconResource(WeatherIcon type) {
        // number of the "ic_wi" drawable for each icon ordinal
        int num = 27;
        switch (type.ordinal()) {
            // Ordinals 0 to 27 map to the same number, so ordinal 14 gives ic_wi14.
            case 0:
                num = 0;
                break;
            case 1:
                num = 1;
                break;
            case 2:
                num = 2;
                break;
            case 3:
            // Even ordinals from 30 to 54 share a drawable with the ordinal 27 lower: 30 gives 3,
            // 36 gives 9 and 54 gives 27.
            case 30:
                num = 3;
                break;
            case 4:
                num = 4;
                break;
            case 5:
            case 32:
                num = 5;
                break;
            case 6:
                num = 6;
                break;
            case 7:
            case 34:
                num = 7;
                break;
            case 8:
                num = 8;
                break;
            case 9:
            case 36:
                num = 9;
                break;
            case 10:
                num = 10;
                break;
            case 11:
            case 38:
                num = 11;
                break;
            case 12:
                num = 12;
                break;
            case 13:
            case 40:
                num = 13;
                break;
            case 14:
                num = 14;
                break;
            case 15:
            case 42:
                num = 15;
                break;
            case 16:
                num = 16;
                break;
            case 17:
            case 44:
                num = 17;
                break;
            case 18:
                num = 18;
                break;
            case 19:
            case 46:
                num = 19;
                break;
            case 20:
                num = 20;
                break;
            case 21:
            case 48:
                num = 21;
                break;
            case 22:
                num = 22;
                break;
            case 23:
            case 50:
                num = 23;
                break;
            case 24:
                num = 24;
                break;
            case 25:
            case 52:
                num = 25;
                break;
            case 26:
                num = 26;
                break;
            case 27:
            case 54:
                break;
            case 28:
                // Ordinal 28 gives 101. Odd ordinals 29 to 53 give 102 plus their distance from
                // 29, so 29 gives 102, 31 gives 104 and 53 gives 126.
                num = 101;
                break;
            case 29:
                num = 102;
                break;
            case 31:
                num = 104;
                break;
            case 33:
                num = 106;
                break;
            case 35:
                num = 108;
                break;
            case 37:
                num = 110;
                break;
            case 39:
                num = 112;
                break;
            case 41:
                num = 114;
                break;
            case 43:
                num = 116;
                break;
            case 45:
                num = 118;
                break;
            case 47:
                num = 120;
                break;
            case 49:
                num = 122;
                break;
            case 51:
                num = 124;
                break;
            case 53:
                num = 126;
                break;
            default:
                // Any ordinal above 54 ends here and throws instead of returning an id.
                throw new NoWhenBranchMatchedException();
        }
        String baseName = "ic_wi" + num;
        // getIdentifier returns 0 when no drawable has the name, and callers receive that 0
        // unchanged.
        return context.getResources().getIdentifier(baseName, "drawable", context.getPackageName());
    }
}
