/*
 * Runs a coroutine block while this LiveData is active and schedules its cancellation when it goes
 * inactive, through the JobRunner in liveData. The job in owner is the pending cancellation, and
 * emittedSource is the running block. activate cancels any pending cancellation and starts the
 * block once. deactivate stores a new delayed cancellation.
 */
package androidx.lifecycle

import checks.Checks
import collection.IterableMap
import coroutines.Builders
import coroutines.JobCancelledException
import coroutines.JobImpl
import dispatch.MainDispatcherHolder

public class EmittedSourceHandler : BaseLiveData() {
    lateinit var sources: IterableMap<*, *>

    var liveData: JobRunner<*>? = null

    /**
     * Any entry in sources ends the call with an exception after verifying the first value, so the
     * job logic runs only when sources is empty.
     */
    public override fun activate() {
        val iterator = sources.iterator()
        if (iterator.hasNext()) {
            Checks.verify(iterator.next().value)
            throw NullPointerException()
        }
        liveData?.let { ld ->
            // Drop a pending cancellation and start the block if it is not running yet
            (ld.owner as JobImpl?)?.let { owner ->
                owner.cancelWith(JobCancelledException(owner.cancelMessage(), null, owner))
            }
            // Cleared so that the next deactivate passes its null check on owner.
            ld.owner = null
            // Launches only when no block exists yet, so activating again does not start a second
            // block.
            if (ld.emittedSource == null)
                ld.emittedSource = Builders.launch(ld.context, null, EmittedSourceContinuation(ld, null), 3)
        }
    }

    public override fun deactivate() {
        val iterator = sources.iterator()
        if (iterator.hasNext()) {
            Checks.verify(iterator.next().value)
            throw NullPointerException()
        }
        liveData?.let { ld ->
            if (ld.owner != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            // Schedule the delayed cancellation on the immediate main dispatcher
            val immediate = MainDispatcherHolder.dispatcher.immediate
            ld.owner = Builders.launch(ld.context, immediate, DelayedCancellation(ld, null), 2)
        }
    }

    public suspend fun emit() {
    }
}
