/*
 * Declares no members. ScenePresenterFactory passes an instance into each ScenePresenter.
 */
package app.scene.select;

public final class SceneFormatter {
}
