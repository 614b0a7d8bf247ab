/*
 * Provider that creates a new XmlNodeReader on each get; Holder keeps one shared factory instance.
 */
package app.weather.parser;

public final class XmlNodeReaderFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new XmlNodeReader();
    }

    public static final class Holder {
        public static final XmlNodeReaderFactory INSTANCE = new XmlNodeReaderFactory();
    }
}
