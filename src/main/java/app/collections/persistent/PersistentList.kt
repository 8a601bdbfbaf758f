/*
 * List type whose add, remove and set operations each return a PersistentList rather than editing
 * the read-only list, and whose builder gives a MutableList whose build returns a PersistentList
 * again.
 */
package app.collections.persistent

interface PersistentList<E> : ImmutableList<E> {

    fun add(index: Int, element: E): PersistentList<E>

    fun add(element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun builder(): PersistentListBuilder<E>

    fun removeAt(index: Int): PersistentList<E>

    fun removeWhere(predicate: (E) -> Boolean): PersistentList<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    operator fun set(index: Int, element: E): PersistentList<E>

    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }

}
