/*
 * Provider that creates a new NoOpParser on each get; Holder keeps one shared factory.
 */
package app.weather.parser;

public final class NoOpParserFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new NoOpParser();
    }

    public static final class Holder {
        public static final NoOpParserFactory INSTANCE = new NoOpParserFactory();
    }
}
