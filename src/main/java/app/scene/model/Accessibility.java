/*
 * Access levels a scene carries; LwpContentTypeCombiner singles out FULL.
 */
package app.scene.model;

public enum Accessibility {
  FULL,

  LIMITED,

  PROHIBITED
}
