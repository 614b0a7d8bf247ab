package app.scene.model;

public abstract class WidgetLocationType {

  public WidgetLocationType() {
  }

  /**
   * The argument is ignored. Subclasses pass null only to select this overload.
   */
  public WidgetLocationType(o.p.c.f $constructor_marker) {
    this();
  }
}
