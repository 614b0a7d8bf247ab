/*
 * Walks a list of Identifiable objects in place and gives each one whose identifier is -1 the next
 * value from a shared, decreasing counter, then returns that same list.
 */
package app.adapter.items;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.adapter.core.Identifiable;
import app.adapter.core.IdentifierProcessor;

/**
 * The [IdentifierProcessor] that assigns unique negative identifiers, counting down from -3, to
 * items whose identifier is -1.
 */
public final class IdentifierAssigner implements IdentifierProcessor {
    /**
     * The counter is shared across calls, so identifiers keep falling: the first assignment gives
     * -3 and the next gives -4, and neither -1 nor -2 is ever handed out.
     */
    public final AtomicLong lastIdentifier = new AtomicLong(-2);

    @Override
    public List assignIdentifiers(List identifiables) {
        int size = identifiables.size();
        for (int i = 0; i < size; i++) {
            if (((Identifiable) identifiables.get(i)).getIdentifier() == -1) {
                ((Identifiable) identifiables.get(i)).setIdentifier(lastIdentifier.decrementAndGet());
            }
        }

        return identifiables;
    }
}
