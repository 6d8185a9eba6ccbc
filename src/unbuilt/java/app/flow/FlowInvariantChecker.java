/*
 * Fold step over elements: g takes a running count and one element and compares it with the
 * element the collector's y holds under the same key. For the w_2.v key it first walks the
 * element's parents and throws IllegalStateException when the result differs; for other keys a
 * mismatch yields Integer.MIN_VALUE.
 */
package app.flow;

import A5.a0_2;
import A5.k0_2;
import A5.w_2;

import F5.t_2;

import q5.p_2;

public final class FlowInvariantChecker extends r5.i_2 implements p_2 {
    public final E5.g_2 collector;

    public FlowInvariantChecker(E5.g_2 collector) {
        super(2);
        this.collector = collector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        i5.g_2 element = (i5.g_2) obj2;
        i5.h_2 key = element.getKey();
        i5.g_2 collectElement = this.collector.y.q(key);
        if (key != w_2.v) {
            return collectElement == element ? Integer.valueOf(intValue + 1) : Integer.MIN_VALUE;
        }
        a0_2 collectJob = (a0_2) collectElement;
        a0_2 emissionParentJob = (a0_2) element;
        // Walk up through scoped coroutines to the job that actually emits
        while (true) {
            a0_2 parent = null;
            if (emissionParentJob == null) {
                break;
            }
            // The walk stops at null, at collectJob itself, or at the first job that is not a t_2;
            // only t_2 jobs are stepped over.
            if (emissionParentJob == collectJob || !(emissionParentJob instanceof t_2)) {
                break;
            }
            k0_2 jobSupport = (k0_2) emissionParentJob;
            // A null parent handle ends the walk with null.
            A5.j parentHandle = (A5.j) k0_2.v.get(jobSupport);
            if (parentHandle != null) {
                parent = parentHandle.getParent();
            }
            emissionParentJob = parent;
        }
        if (emissionParentJob != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // For example, count 2 with a non-null collectJob returns 3; when both are null the count
        // stays 2.
        return collectJob != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
    }
}
