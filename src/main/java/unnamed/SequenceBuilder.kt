/*
 * Turns a suspend block into lazy iterators: the coroutine is created but not started, so the
 * block only runs as the iterator is advanced.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal open class SequenceBuilder {
    companion object {
        @JvmStatic
        fun <T> buildIterator(block: suspend SequenceBuilderScope<T>.() -> Unit): Iterator<T> {
            val iterator = SequenceBuilderIterator<T>()
            // The iterator is both the block's receiver and the coroutine's completion
            iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun <T> asSequence(block: suspend SequenceBuilderScope<T>.() -> Unit): LazySequence<T> =
            object : LazySequence<T> {
                // Each iterator call builds a new coroutine, so every pass over the sequence
                // reruns block from its start.
                override fun iterator(): Iterator<T> = buildIterator(block)
            }
    }
}
