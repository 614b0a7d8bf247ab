/*
 * Looks up localized strings by resource id through the stored context; an unknown id makes
 * getString throw Resources.NotFoundException.
 */
package app.data.settings;

import android.content.Context;

public final class StringResources {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    public final String loadString(int id) {
        String string = this.context.getString(id);
        return string;
    }
}
