/*
 * Read-only list type with a private sublist view that reads its source by offset, copying no
 * elements.
 */
package app.collections.persistent

import app.collections.internal.RangeChecks

interface ImmutableList<out E> : List<E> {

    private class SubList<out E>(
        val source: ImmutableList<E>,
        val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        init {
            RangeChecks.checkRangeIsValid(fromIndex, toIndex, source.size)
        }

        override var size: Int = toIndex - fromIndex

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, size)
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            RangeChecks.checkRangeIsValid(fromIndex, toIndex, size)
            // Offsets add onto this view's start, so nested views read the original source
            // directly: a view starting at 2 with subList(1, 3) covers source indices 3 until 5.
            return SubList<E>(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }
    }

}
