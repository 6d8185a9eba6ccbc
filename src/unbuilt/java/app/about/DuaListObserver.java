package app.about;

// Library lines merged by R8 into DuaListObserver, moved here verbatim; the build keeps kinds 0 to 2.
// Kind 3 is a kotlinx.coroutines internal, kind 4 androidx.datastore's SingleProcessDataStore
// completion handler, kind 5 (also the no-argument constructor) a generateSequence lambda and the
// default kind the substring mapping of splitToSequence.
public final class DuaListObserver {
    /**
     * The no-argument form always uses kind 5 and calls the shared producer on each invocation.
     */
    public DuaListObserver() {
        super(1);
        this.kind = 5;
        this.target = f.f_2.v;
    }

    /**
     * The throwable kinds look at obj only for null. Kind 5 checks it and then ignores it.
     */
    public final Object h(Object obj) {
        f5.j unit = f5.j.a;
        switch (this.kind) {
            case 3: {
                // The throwable is unused. Kind 3 always calls b() on the target, whether the work
                // failed or finished.
                Throwable th = (Throwable) obj;
                ((I5.h_2) this.target).b();
                return unit;
            }
            case 4: {
                Throwable th2 = (Throwable) obj;
                // A null throwable means normal completion; the store is then only unregistered,
                // with no error delivered.
                if (th2 != null) {
                    ((d0.G_2) this.target).A.c(new d0.j(th2));
                }
                // This runs on both paths, after any error has been delivered, so unregistering
                // never comes first.
                Object storeLock = d0.G_2.E;
                d0.G_2 store = (d0.G_2) this.target;
                // The path registry is shared across stores, so removal runs under the class-wide
                // lock.
                synchronized (storeLock) {
                    d0.G_2.D.remove(store.b().getAbsolutePath());
                }
                return unit;
            }
            case 5:
                // obj must be non-null. The result is whatever a() on the target returns at this
                // call.
                r5.h_2.e(obj, "it");
                return ((q5.a_2) this.target).a();
            default: {
                // obj is an index range into the target text. A range past the text's end makes
                // subSequence throw IndexOutOfBoundsException.
                v5.a_2 range = (v5.c_2) obj;
                r5.h_2.e(range, "it");
                CharSequence charSequence = (CharSequence) this.target;
                r5.h_2.e(charSequence, "<this>");
                // The range end is inclusive, so one is added to get subSequence's exclusive end.
                // For example, range 2..4 yields the characters at indexes 2, 3 and 4.
                return charSequence.subSequence(range.u, range.v + 1).toString();
            }
        }
    }
}
