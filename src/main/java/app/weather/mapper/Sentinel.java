/*
 * Empty final class with no fields or methods; SentinelProvider creates its instances.
 */
package app.weather.mapper;

public final class Sentinel {
}
