/*
 * Immutable entry of a sales list, holding an identifier, an optional priority and whether it
 * appears in a list, compared by value on all three.
 */
package app.scene.model;

public final class SaleConfig {

  public final String id;
  public final Integer priority;
  public final boolean showInList;

  /**
   * Only id must be non-null; priority may be null.
   */
  public SaleConfig(String id, Integer priority, boolean showInList) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.priority = priority;
    this.showInList = showInList;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SaleConfig) {
        SaleConfig that = (SaleConfig) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(id, that.id)
                        && kotlin.jvm.internal.Intrinsics.areEqual(priority, that.priority)
                        && showInList == that.showInList) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Combines id, priority (0 when null) and showInList (1 or 0) with multiplier 31: id hash 10,
   * priority 2 and shown give (10*31+2)*31+1 = 9673.
   */
  @Override public int hashCode() {
    String id = this.id;
    int i = (id != null ? id.hashCode() : 0) * 31;
    Integer priority = this.priority;
    int i1 = (i + (priority != null ? priority.hashCode() : 0)) * 31;
    int showInList = this.showInList ? 1 : 0;
    return i1 + (showInList != 0 ? 1 : showInList);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("SaleConfig(id=");
    sb.append(id)
          .append(", priority=")
          .append(priority)
          .append(", showInList=")
          .append(showInList)
          .append(")");
    return sb.toString();
  }
}
