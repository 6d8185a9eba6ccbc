/*
 * Pairs a Throwable with another i5.i_2 and forwards each of the four interface methods, e, h, i
 * and q, to that delegate with the same arguments, returning its result unchanged, so lookups
 * behave as on the delegate.
 */
package app.flow;

import q5.p_2;

public final class ExceptionContext implements i5.i_2 {
    public final Throwable exception;
    public final i5.i_2 delegate;

    public ExceptionContext(i5.i_2 delegate, Throwable exception) {
        this.exception = exception;
        this.delegate = delegate;
    }

    @Override
    public final i5.i_2 e(i5.h_2 key) {
        return this.delegate.e(key);
    }

    @Override
    public final Object h(Object initial, p_2 operation) {
        return this.delegate.h(initial, operation);
    }

    @Override
    public final i5.i_2 i(i5.i_2 context) {
        return this.delegate.i(context);
    }

    @Override
    public final i5.g_2 q(i5.h_2 key) {
        return this.delegate.q(key);
    }
}
