/*
 * Empty final class with no fields or methods; PlaceholderProvider creates its instances.
 */
package app.weather.mapper;

public final class Placeholder {
}
