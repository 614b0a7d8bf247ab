/*
 * Provider that builds a new EmptyListSource on every get(), with one shared factory kept in
 * InstanceHolder.
 */
package app.billing;

public final class EmptyListSourceFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        return new EmptyListSource();
    }

    public static final class InstanceHolder {
        public static final EmptyListSourceFactory INSTANCE = new EmptyListSourceFactory();
    }
}
