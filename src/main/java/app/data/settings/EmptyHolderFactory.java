/*
 * Hands out a fresh EmptyHolder on each get call; the one shared factory lives in the nested
 * Holder class.
 */
package app.data.settings;

import javax.inject.Provider;

public final class EmptyHolderFactory implements Provider {

    public static final class Holder {
        public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();
    }

    @Override
    public EmptyHolder get() {
        return new EmptyHolder();
    }
}
