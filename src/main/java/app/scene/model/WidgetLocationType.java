/*
 * Abstract base for the widget location variants held by WidgetConfig.
 */
package app.scene.model;

public abstract class WidgetLocationType {

  public WidgetLocationType() {
  }

  public WidgetLocationType(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    this();
  }
}
