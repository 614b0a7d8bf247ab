/*
 * Declares an empty final class with no fields or methods.
 */
package app.weather.mapper;

public final class MetNorwayIntervalMapper {

}
