/*
 * Two-argument function whose g adds one to the int count it receives.
 */
package app.flow;

import q5.p_2;

public final class CountingLambda extends r5.i_2 implements p_2 {
    public static final CountingLambda INSTANCE = new CountingLambda(2);

    public CountingLambda(int arity) {
        super(arity);
    }

    @Override // q5.p_2
    public final Object g(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        i5.g_2 element = (i5.g_2) obj2;
        // The result depends only on the count: 4 becomes 5 whatever the element.
        return Integer.valueOf(intValue + 1);
    }
}
