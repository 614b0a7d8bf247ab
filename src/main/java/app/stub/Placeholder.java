/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.stub;

public final class Placeholder {}
