/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. onChanged passes each value to
 * the function, and equals and hashCode depend only on the function, so two wrappers around the
 * same function count as equal. Every kind takes the same path through each method.
 */
package app.about;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    /**
     * Only picks a switch branch; no branch behaves differently from the others.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Function1 getCallback() {
        switch (this.kind) {
            case 0:
                return this.callback;

            case 1:
                return this.callback;

            case 2:
                return this.callback;

            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false for anything that is not a CallbackObserver; otherwise compares callbacks
        // with Intrinsics.areEqual, which treats two nulls as equal.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof CallbackObserver)) {
                    return Intrinsics.areEqual(this.callback, ((CallbackObserver) obj).getCallback());
                }
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof CallbackObserver)) {
                    return Intrinsics.areEqual(this.callback, ((CallbackObserver) obj).getCallback());
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof CallbackObserver)) {
                    return Intrinsics.areEqual(this.callback, ((CallbackObserver) obj).getCallback());
                }
                break;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the callback alone to stay consistent with equals; a null callback
        // throws NullPointerException here.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        // The value, possibly null, is passed through unchanged and the function's result is
        // discarded.
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }
}
