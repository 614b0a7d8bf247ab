/*
 * Widget location variant with no data; share INSTANCE, as equality is by identity.
 */
package app.scene.model;

public final class WidgetLocationCurrent extends WidgetLocationType {

  public static final WidgetLocationCurrent INSTANCE = new WidgetLocationCurrent();

  public WidgetLocationCurrent() {
    super(null);
  }
}
