package app.sequence

/**
 * Lazily yields a seed value and then repeated transforms of the previous value, stopping at the
 * first null; state -2 means not started, -1 means the next value is pending, 0 done, 1 ready.
 */
class GeneratorSequenceIterator(val source: SwitchableSequence) : Iterator<Any?> {
    var state = -2 // Using -2 to indicate "not started/unknown"
    var nextValue: Any? = null

    fun computeNext() {
        val next = if (state == -2) {
            // First iteration
            (source.source as () -> Any?)()
        } else {
            // Step iteration
            source.transform(nextValue!!)
        }

        nextValue = next
        if (next == null) {
            state = 0 // Done
        } else {
            state = 1 // Ready
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        // Null never reaches here, since a null result sets state 0 and throws above.
        val result = nextValue as Any
        // The following value is computed on the next call
        state = -1
        return result
    }
}
