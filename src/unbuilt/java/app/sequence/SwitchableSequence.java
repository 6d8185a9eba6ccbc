/*
 * A Sequence whose iterator kind depends on which constructor ran. The one-argument form uses
 * f.f_2.v as its source, and the two-argument form keeps the given sequence; both store the
 * transform.
 */
package app.sequence;

import S.A_2;

import java.util.Iterator;

import q5.l_2;

public final class SwitchableSequence implements Sequence {

    /**
     * Set to 0 by the one-argument constructor and to 1 by the two-argument one. iterator() maps 0
     * to GeneratorSequenceIterator and any other value to A_2.
     */
    public final int mode;

    public final Object source;

    public final l_2 transform;

    public SwitchableSequence(y5.c_2 sequence, A1.l_2 transform) {
        this.mode = 1;
        this.source = sequence;
        this.transform = transform;
    }

    public SwitchableSequence(A1.l_2 transform) {
        this.mode = 0;
        f.f_2 emptySource = f.f_2.v;
        this.source = emptySource;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new GeneratorSequenceIterator(this);
            default:
                return new A_2(this);
        }
    }
}
