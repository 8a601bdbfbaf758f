/*
 * Map type whose builder yields a MutableMap that builds a PersistentMap.
 */
package app.collections.persistent

interface PersistentMap<K, out V> : Map<K, V> {

    fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>

    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }

}
