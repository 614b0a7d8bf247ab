/*
 * Empty type, injected into ScenesPresenter as its sale formatter.
 */
package app.scenes.presentation;

public final class SaleFormatter {

}
