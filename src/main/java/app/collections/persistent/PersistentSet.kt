/*
 * Set type that adds nothing to Kotlin's read-only Set.
 */
package app.collections.persistent

interface PersistentSet<out E> : Set<E>
