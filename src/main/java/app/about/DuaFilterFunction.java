package app.about;

import G0.S_2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import model.Dua;

/**
 * Single function object whose behaviour is chosen by kind: 0 filters the dua list, 1 removes a
 * posted callback, and any other value settles a completer.
 */
public final class DuaFilterFunction extends r5.i_2 implements q5.l_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DuaFilterFunction(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // q5.l_2
    public final Object h(Object obj) {
        f5.j unit = f5.j.a;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                AllDuaFragment allDuaFragment = (AllDuaFragment) this.target;
                allDuaFragment.getClass();
                // Both the query and each title are lowercased with the same default locale, so
                // matching ignores case in that locale.
                Locale locale = Locale.getDefault();
                r5.h_2.d(locale, "getDefault(...)");
                String lowerCase = ((String) this.argument).toLowerCase(locale);
                r5.h_2.d(lowerCase, "toLowerCase(...)");
                ArrayList arrayList = new ArrayList();
                r5.h_2.b(list);
                ListIterator listIterator = list.listIterator();
                // keep only the duas whose title contains the query
                while (listIterator.hasNext()) {
                    Object next = listIterator.next();
                    Dua dua = (Dua) next;
                    String str = dua.title;
                    // A null title fails this check instead of being skipped, so every dua must
                    // carry a title.
                    r5.h_2.b(str);
                    Locale locale2 = Locale.getDefault();
                    r5.h_2.d(locale2, "getDefault(...)");
                    String lowerCase2 = str.toLowerCase(locale2);
                    r5.h_2.d(lowerCase2, "toLowerCase(...)");
                    // An empty query is contained in every title, so clearing the search shows the
                    // full list.
                    if (y5.k_2.b0(lowerCase2, lowerCase)) {
                        arrayList.add(next);
                    }
                }
                S_2 listAdapter = allDuaFragment.adapter;
                r5.h_2.b(listAdapter);
                // The adapter receives a new list rather than a mutated one, so the source list
                // passed in stays untouched.
                listAdapter.n(arrayList);
                RecyclerView recyclerView = allDuaFragment.recyclerView;
                r5.h_2.b(recyclerView);
                // Scroll back to the top so a shorter result list is not shown from an old offset.
                recyclerView.i0(0);
                return unit;
            case 1:
                ((B5.c_2) this.target).w.removeCallbacks((Runnable) this.argument);
                return unit;
            default:
                // A null throwable means normal completion; only then is the result read from the
                // argument.
                Throwable th = (Throwable) obj;
                w.h_2 completer = (w.h_2) this.target;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.d = true;
                        w.j future = completer.b;
                        // The completer fields are cleared only when the future accepted the
                        // outcome; if it was already settled, they are left as they are.
                        if (future != null && future.v.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        // The completer is marked done before it settles, whether or not the
                        // settling succeeds.
                        completer.d = true;
                        w.j future2 = completer.b;
                        if (future2 != null && future2.v.j(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object result = ((A5.D_2) this.argument).c();
                    completer.d = true;
                    w.j future3 = completer.b;
                    if (future3 != null && future3.v.i(result)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return unit;
        }
    }
}
