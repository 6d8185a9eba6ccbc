/*
 * Three-argument function reference to a method named emit.
 */
package app.flow;

import q5.q_2;

public final class EmitReference extends r5.f_2 implements q_2 {
    public static final EmitReference INSTANCE = new EmitReference(3, D5.c_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override // q5.q_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Calls i on the first argument with the second and the third, cast to i5.d_2, and returns
        // its result.
        return ((D5.c_2) obj).i(obj2, (i5.d_2) obj3);
    }
}
