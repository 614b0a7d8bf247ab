/*
 * Empty type, injected into ScenesPresenter as its scenes formatter.
 */
package app.scenes.presentation;

public final class ScenesFormatter {

}
