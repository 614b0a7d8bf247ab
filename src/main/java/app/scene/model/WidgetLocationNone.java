/*
 * Widget location variant with no data, compared by identity; use INSTANCE.
 */
package app.scene.model;

public final class WidgetLocationNone extends WidgetLocationType {

  public static final WidgetLocationNone INSTANCE = new WidgetLocationNone();

  public WidgetLocationNone() {
    super(null);
  }
}
