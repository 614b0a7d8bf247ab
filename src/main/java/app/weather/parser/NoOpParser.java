/*
 * Empty class with no state or behavior, created by NoOpParserFactory.
 */
package app.weather.parser;

public final class NoOpParser {
}
