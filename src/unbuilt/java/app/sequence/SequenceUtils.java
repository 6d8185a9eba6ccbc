/*
 * toList drains a sequence's iterator. An empty sequence returns n_2.u and a single element
 * returns l0_2.t of it, while two or more elements are copied in order into a new ArrayList.
 */
package app.sequence;

import g5.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n4.l0_2;

public abstract class SequenceUtils extends SequenceBase {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return n_2.u;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return l0_2.t(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
