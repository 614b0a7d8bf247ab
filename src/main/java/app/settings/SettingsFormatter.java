/*
 * Builds preference titles from string resources, optionally with a styled suffix; the presenter
 * passes highlight as true when an entry is not fully accessible.
 */
package app.settings;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.data.settings.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFormatter {
  public final StringResources resources;

  public SettingsFormatter(StringResources resourcesDataStore) {
    Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
    this.resources = resourcesDataStore;
  }

  /**
   * Without highlight the suffix is dropped and the plain resource string is returned.
   */
  public final CharSequence formatTitle(int id, String suffix, boolean highlight) {
    CharSequence result;
    if (highlight) {
      String string = this.resources.context.getString(id);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
      // A single space separates the resource text from the suffix.
      String text = string + " " + suffix;
      SpannableString spannableString = new SpannableString(text);
      result = spannableString;
      // The appended suffix is drawn bold in the accent color
      int start = text.length() - suffix.length();
      int end = text.length();
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00C09A")), start, end, 33);
      spannableString.setSpan(new StyleSpan(1), start, end, 33);
    } else {
      String string2 = this.resources.context.getString(id);
      Intrinsics.checkNotNullExpressionValue(string2, "context.getString(id)");
      result = string2;
    }
    return result;
  }
}
