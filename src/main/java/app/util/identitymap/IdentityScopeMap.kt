package app.util.identitymap

/**
 * Maps each object, by identity, to a set of scopes. objects and sets are indexed by pool slot;
 * sortedIndices lists used slots in identity-hash order in 0 until size, and free slots after
 * size.
 */
class IdentityScopeMap<T : Any> {
    private var size = 0

    @Suppress("UNCHECKED_CAST")
    private var sortedIndices: IntArray =
        IntArray(50) { it }
    private var objects: Array<Any?> = arrayOfNulls<Any?>(50)
    /**
     * Sets are never dropped on removal; an emptied set stays in its slot and is reused by the
     * next add there.
     */
    private var sets: Array<IdentityScopeSet<T>?> = arrayOfNulls(50)

    /**
     * Returns the result of adding scope to the value's set, so false when that scope was already
     * recorded.
     */
    fun add(value: Any, scope: T): Boolean {
        var pos = -1

        if (size > 0) {
            // Binary search:
            pos = indexOf(value)
            if (pos >= 0) {
                // Hit:
                return sets[sortedIndices[pos]]!!.add(scope)
            }
        }

        // Miss:
        val index = -(pos + 1)
        // Free slots remain while size is below the pool length; sortedIndices[size] is the next
        // one.
        if (size < sortedIndices.size) {
            val availablePoolIndex = sortedIndices[size]

            // Put into the pool at the next free slot:
            objects[availablePoolIndex] = value

            @Suppress("NAME_SHADOWING")
            var pos = availablePoolIndex
            var set = sets[pos]
            if (set == null) {
                set = IdentityScopeSet<T>()
                sets[pos] = set
            }

            // Maintain sorted indices to support binary search:
            if (index < size) {
                sortedIndices.copyInto(sortedIndices, destinationOffset = index + 1, startIndex = index, endIndex = size)
            }
            sortedIndices[index] = availablePoolIndex
            size++
            return set.add(scope)
        } else {
            // When full every slot 0 until size is used, so the new object takes slot size in the
            // doubled pool, e.g. slot 50 of 100.
            @Suppress("NAME_SHADOWING")
            var pos = size

            // Need to resize the pool and lookup table:

            val newPoolSize = sortedIndices.size * 2
            sets = sets.copyOf(newPoolSize)
            val set = IdentityScopeSet<T>()
            sets[pos] = set

            objects = objects.copyOf(newPoolSize)
            objects[pos] = value

            // Fill in the new free pool indices:
            val newIndices = IntArray(newPoolSize)
            // Slots after the new one are free and listed in order; positions 0 to size get the
            // sorted entries.
            for (j in size + 1 until newIndices.size) {
                newIndices[j] = j
            }
            if (index < size) {
                // Need to insert at intermediate index:
                sortedIndices.copyInto(newIndices, destinationOffset = index + 1, startIndex = index, endIndex = size)
            }
            // Put new index in correct position:
            newIndices[index] = pos
            if (index > 0) {
                // Need to copy over previous indices:
                sortedIndices.copyInto(newIndices, endIndex = index)
            }
            sortedIndices = newIndices
            size++

            return set.add(scope)
        }
    }

    operator fun contains(element: Any): Boolean = indexOf(element) >= 0

    /**
     * Returns the position in sortedIndices, or -(insertion point + 1) when absent.
     */
    private fun indexOf(obj: Any): Int {
        var left = 0
        var right = size - 1
        val objHash = System.identityHashCode(obj)
        while (left <= right) {
            // Midpoint:
            val at = (left + right).ushr(1)
            // Every slot listed below size holds a non-null object.
            val atObj = objects[sortedIndices[at]]!!
            val atHash = System.identityHashCode(atObj)
            when {
                atHash < objHash -> left = at + 1
                atHash > objHash -> right = at - 1
                atObj === obj -> return at
                else -> {
                    // Hash is equal but references are not; search downwards, then upwards
                    var down = at - 1
                    while (-1 < down) {
                        if (objects[sortedIndices[down]] === obj) {
                            return down
                        }
                        if (System.identityHashCode(objects[sortedIndices[down]]) != objHash) break
                        down--
                    }
                    var up = at + 1
                    while (up < size) {
                        if (objects[sortedIndices[up]] === obj) {
                            return up
                        }
                        if (System.identityHashCode(objects[sortedIndices[up]]) != objHash) break
                        up++
                    }
                    return -(up + 1)
                }
            }
        }
        return -(left + 1)
    }

    /**
     * Returns whether scope was removed. Once the value's last scope goes, the value leaves the
     * map and its slot becomes free.
     */
    @Suppress("ControlFlowWithEmptyBody")
    fun remove(value: Any, scope: T): Boolean {
        val index = indexOf(value)
        if (index >= 0) {
            val poolIndex = sortedIndices[index]
            val scopedLazyHolderSet = sets[poolIndex] ?: return false
            val result = scopedLazyHolderSet.remove(scope)

            if (scopedLazyHolderSet.size == 0) {
                // Clean the object: maintain indices and discard object data.

                // 1. Remove the entry from the sorted indices.
                if (index + 1 < size) {
                    sortedIndices.copyInto(sortedIndices, destinationOffset = index, startIndex = index + 1, endIndex = size)
                }
                // 2. Move the freed pool index to the end of the used range:
                sortedIndices[size - 1] = poolIndex
                // 3. Clear memory in the pool, so it can be GC'd:
                objects[poolIndex] = null
                size -= 1
            }
            return result
        } else {
            return false
        }
    }

    /**
     * Removes scope from every set in one pass; entries left empty are dropped, the others keep
     * their hash order.
     */
    fun removeAll(scope: T) {
        var writeIndex = 0
        for (readIndex in 0 until size) {
            val poolIndex = sortedIndices[readIndex]
            val scopedLazyHolderSet = sets[poolIndex]!!

            scopedLazyHolderSet.remove(scope)
            if (scopedLazyHolderSet.size <= 0) {
                // no scopes left; discard.
            } else {
                // Still holds scopes; keep, preserving order.
                if (writeIndex != readIndex) {
                    // Swapping rather than overwriting keeps each discarded slot index in the
                    // tail, where it becomes free.
                    val tmp = sortedIndices[writeIndex]
                    sortedIndices[writeIndex] = sortedIndices[readIndex]
                    sortedIndices[readIndex] = tmp
                }
                writeIndex++
            }
        }

        // Clear objects that were discarded:
        for (i in writeIndex until size) {
            objects[sortedIndices[i]] = null
        }

        // Discarded slots now sit at positions writeIndex until the old size, the free range.
        size = writeIndex
    }

    fun clear() {
        // sets, objects and sortedIndices always grow together, so one range covers all three;
        // sets are emptied, not dropped.
        for (i in sets.indices) {
            sets[i]?.clear()
            sortedIndices[i] = i
            objects[i] = null
        }
        size = 0
    }
}
