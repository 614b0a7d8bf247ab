/*
 * Immutable value pairing a preference's display title, either plain or styled, with whether that
 * preference is enabled; equals and hashCode cover both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class PrefConfigVo {
  public final CharSequence title;
  public final boolean isEnabled;

  public PrefConfigVo(CharSequence title, boolean isEnabled) {
    this.title = title;
    this.isEnabled = isEnabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PrefConfigVo) {
        PrefConfigVo prefConfig = (PrefConfigVo) obj;
        // areEqual treats two null titles as equal, and the enabled flags must also match.
        return Intrinsics.areEqual(this.title, prefConfig.title) && this.isEnabled == prefConfig.isEnabled;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    CharSequence charSequence = this.title;
    // A null title hashes as 0, e.g. a null title with isEnabled true gives 0 * 31 + 1 = 1.
    int hashCode = (charSequence != null ? charSequence.hashCode() : 0) * 31;
    boolean enabled = this.isEnabled;
    return hashCode + (enabled ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PrefConfigVo(title=");
    builder.append(this.title);
    builder.append(", isEnabled=");
    builder.append(this.isEnabled);
    builder.append(")");
    return builder.toString();
  }
}
