/*
 * Immutable widget setup that holds where its location comes from, optional background and font
 * colors, and which forecast span to show. Equality and hash cover all four fields, so whether two
 * configs match depends on how their WidgetLocationType subclass defines equals.
 */
package app.scene.model;

public final class WidgetConfig {

  public final WidgetLocationType locationType;
  public final Integer backgroundColor;
  public final Integer fontColor;
  public final ForecastType forecastType;

  /**
   * locationType and forecastType must be non-null; either color may be null.
   */
  public WidgetConfig(WidgetLocationType locationType,
      Integer backgroundColor,
      Integer fontColor,
      ForecastType forecastType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationType, "locationType");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forecastType, "forecastType");
    this.locationType = locationType;
    this.backgroundColor = backgroundColor;
    this.fontColor = fontColor;
    this.forecastType = forecastType;
  }

  /**
   * WidgetLocationById compares by locationId, while WidgetLocationCurrent and WidgetLocationNone
   * keep Object equality, so configs holding those two match only when they share the same
   * instance, such as INSTANCE.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WidgetConfig) {
        WidgetConfig that = (WidgetConfig) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(locationType, that.locationType)
                        && kotlin.jvm.internal.Intrinsics.areEqual(backgroundColor, that.backgroundColor)
                        && kotlin.jvm.internal.Intrinsics.areEqual(fontColor, that.fontColor)
                        && kotlin.jvm.internal.Intrinsics.areEqual(forecastType, that.forecastType)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * A null color contributes 0 before the next multiply by 31, so a null color and a color whose
   * Integer hash is 0 hash alike.
   */
  @Override public int hashCode() {
    WidgetLocationType locationType = this.locationType;
    int i = (locationType != null ? locationType.hashCode() : 0) * 31;
    Integer backgroundColor = this.backgroundColor;
    int i1 = (i + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
    Integer fontColor = this.fontColor;
    int i2 = (i1 + (fontColor != null ? fontColor.hashCode() : 0)) * 31;
    ForecastType forecastType = this.forecastType;
    return i2 + (forecastType != null ? forecastType.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("WidgetConfig(locationType=");
    sb.append(locationType)
          .append(", backgroundColor=")
          .append(backgroundColor)
          .append(", fontColor=")
          .append(fontColor)
          .append(", forecastType=")
          .append(forecastType)
          .append(")");
    return sb.toString();
  }

  public enum ForecastType {
    ONE_DAY,
    THREE_DAYS,
    NONE
  }
}
