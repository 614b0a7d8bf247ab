/*
 * A class with no fields or methods beyond the implicit default constructor.
 */
package app.weather.detail.point;

public final class EmptyDetail {
}
