/*
 * Shared instance whose getContext returns i5.j.u and whose f discards the value passed to it.
 */
package app.flow;

public final class EmptyContinuation implements i5.d_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override // i5.d_2
    public final i5.i_2 getContext() {
        return i5.j.u;
    }

    @Override // i5.d_2
    public final void f(Object obj) {
    }
}
