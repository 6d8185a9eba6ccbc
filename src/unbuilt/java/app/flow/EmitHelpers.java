/*
 * Exposes EmitReference.INSTANCE as EMIT_FN, passing it with 3 to r5.q_2.a before storing it.
 */
package app.flow;

public abstract class EmitHelpers {
    public static final q5.q_2 EMIT_FN;

    static {
        EmitReference emitReference = EmitReference.INSTANCE;
        r5.q_2.a(3, emitReference);
        EMIT_FN = emitReference;
    }
}
