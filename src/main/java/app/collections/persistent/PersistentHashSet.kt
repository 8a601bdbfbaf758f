/*
 * Set type whose add and remove each return a PersistentHashSet.
 */
package app.collections.persistent

interface PersistentHashSet<E> : PersistentSet<E> {
    fun add(element: E): PersistentHashSet<E>

    fun remove(element: E): PersistentHashSet<E>
}
