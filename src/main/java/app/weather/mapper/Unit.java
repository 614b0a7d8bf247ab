/*
 * Defines an empty final class holding no state or behaviour.
 */
package app.weather.mapper;

public final class Unit {

}
