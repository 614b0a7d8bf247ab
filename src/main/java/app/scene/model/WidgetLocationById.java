/*
 * Widget location that names a specific location by identifier, equal to another only when the
 * identifiers match.
 */
package app.scene.model;

public final class WidgetLocationById extends WidgetLocationType {

  public final String locationId;

  /**
   * super(null) goes through the parent's marker constructor, which simply delegates to its
   * no-argument one.
   */
  public WidgetLocationById(String locationId) {
    super(null);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "locationId");
    this.locationId = locationId;
  }

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WidgetLocationById) {
        WidgetLocationById that = (WidgetLocationById) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(locationId, that.locationId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    String locationId = this.locationId;
    return locationId != null ? locationId.hashCode() : 0;
  }

  /**
   * Prints under the label WidgetLocation rather than the class name.
   */
  @Override public String toString() {
    StringBuilder sb = new StringBuilder("WidgetLocation(locationId=");
    sb.append(locationId).append(")");
    return sb.toString();
  }
}
