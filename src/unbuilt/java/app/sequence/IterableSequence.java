/*
 * Lets a Sequence be used as a java.lang.Iterable: each iterator() call is passed straight to the
 * wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

public final class IterableSequence implements Iterable, s5.a_2 {

    public final Sequence sequence;

    public IterableSequence(y5.c_2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
