/*
 * Runs one of two completion callbacks picked by kind: kind 1 removes the Runnable in argument
 * from the Handler w of target, and every other kind copies a Deferred's outcome into a future
 * completer.
 */
package app.about;

import java.util.concurrent.CancellationException;

// Library branches (kind 1: kotlinx-coroutines-android's HandlerContext cancel lambda; the default
// kind: the Deferred-to-ListenableFuture completion lambda of androidx concurrent-futures) merged by
// R8 into DuaFilterFunction, moved here verbatim; the build keeps kind 0.
public final class DuaFilterFunction {
    public final Object h(Object obj) {
        f5.j unit = f5.j.a;
        switch (this.kind) {
            case 1:
                ((B5.c_2) this.target).w.removeCallbacks((Runnable) this.argument);
                return unit;
            default:
                // A null throwable means normal completion; a CancellationException cancels the
                // future with interruption, and any other throwable fails it.
                Throwable th = (Throwable) obj;
                w.h_2 completer = (w.h_2) this.target;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        // d is set before the future is touched, even when the future then rejects
                        // the outcome.
                        completer.d = true;
                        w.j future = completer.b;
                        if (future != null && future.v.cancel(true)) {
                            // a, b and c are cleared only when the future accepted the outcome,
                            // and the future is skipped entirely when b is null.
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        w.j future2 = completer.b;
                        if (future2 != null && future2.v.j(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // The value comes from the argument's c(), which is read only on the success
                    // path.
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
