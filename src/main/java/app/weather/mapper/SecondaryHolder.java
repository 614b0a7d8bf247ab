/*
 * Declares an empty final class; its instances carry no state.
 */
package app.weather.mapper;

public final class SecondaryHolder {

}
