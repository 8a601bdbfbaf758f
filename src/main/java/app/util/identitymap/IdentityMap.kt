/*
 * Provides get and put by reference, with keys and values in parallel arrays under a shared index
 * and size counting the filled prefix. Both operations go through indexOf, whose negative result
 * -(insertion point + 1) tells put where to shift entries so the order holds. Putting a key that
 * is already present replaces its value; the class offers no removal.
 */
package app.util.identitymap

// Identity-based map; keys are kept sorted by identity hash code so lookups can use binary search.
class IdentityMap<Key : Any, Value>(capacity: Int = 16) {

    var size = 0

    private var keys = arrayOfNulls<Any?>(capacity)

    @Suppress("UNCHECKED_CAST")
    private var values = arrayOfNulls<Any?>(capacity)

    /**
     * Returns the key's index, or -(insertion point + 1) when it is absent. A null key hashes to
     * 0.
     */
    fun indexOf(key: Any?): Int {
        var left = 0
        var right = size - 1
        val keyHash = System.identityHashCode(key)
        while (left <= right) {
            val at = (left + right).ushr(1)
            val atKey = keys[at]
            val atHash = System.identityHashCode(atKey)
            when {
                atHash < keyHash -> left = at + 1
                atHash > keyHash -> right = at - 1
                atKey === key -> return at
                else -> {
                    // Hash is equal but references are not; search downwards, then upwards
                    var down = at - 1
                    while (-1 < down) {
                        if (keys[down] === key) {
                            return down
                        }
                        if (System.identityHashCode(keys[down]) != keyHash) {
                            break
                        }
                        down--
                    }
                    var up = at + 1
                    while (up < size) {
                        if (keys[up] === key) {
                            return up
                        }
                        if (System.identityHashCode(keys[up]) != keyHash) {
                            break
                        }
                        up++
                    }
                    // Absent from the equal-hash run, so the insertion point is just after the
                    // run's last member.
                    return -(up + 1)
                }
            }
        }
        // For an empty map, right is -1 and the loop is skipped, so this returns -1, meaning
        // insertion point 0.
        return -(left + 1)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Key): Value? {
        val index = indexOf(key)
        return when {
            // A stored null value comes back the same as a missing key.
            index >= 0 -> values[index] as Value
            else -> null
        }
    }

    fun put(key: Key, value: Value) {
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = value
        } else {
            val insertionPoint = -(index + 1)
            // Growth happens only when every slot is used. With the default capacity of 16, the
            // 17th new key doubles both arrays to 32.
            val needToResize = size == keys.size
            val newKeys: Array<Any?> = when {
                needToResize -> arrayOfNulls(size * 2)
                else -> keys
            }
            // Shifts the tail one slot right. Without a resize this copies within the same array,
            // and copyInto handles overlapping ranges.
            keys.copyInto(newKeys, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
            if (needToResize) {
                // Only a new array needs the head copied; when working in place it is already
                // there.
                keys.copyInto(newKeys, endIndex = insertionPoint)
            }
            newKeys[insertionPoint] = key
            keys = newKeys
            val newValues: Array<Any?> = when {
                needToResize -> arrayOfNulls(size * 2)
                else -> values
            }
            values.copyInto(newValues, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
            if (needToResize) {
                values.copyInto(newValues, endIndex = insertionPoint)
            }
            newValues[insertionPoint] = value
            values = newValues
            size++
        }
    }

}
