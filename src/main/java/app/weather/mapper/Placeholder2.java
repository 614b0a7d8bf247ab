/*
 * Declares an empty final class with no members of its own.
 */
package app.weather.mapper;

public final class Placeholder2 {

}
