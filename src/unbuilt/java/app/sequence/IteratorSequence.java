/*
 * Adapts a single Iterator as a Sequence. iterator() returns that same object each time, so a
 * second traversal continues where the first stopped.
 */
package app.sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence {

    public final Iterator source;

    public IteratorSequence(Iterator it) {
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        return this.source;
    }
}
