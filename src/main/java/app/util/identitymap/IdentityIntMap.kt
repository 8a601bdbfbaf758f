/*
 * Maps object references to ints by identity rather than equals. It keeps keys sorted by
 * System.identityHashCode in arrays parallel to their values, so put can binary-search. keys and
 * values share indices, and size counts the used prefix. The class offers no removal; put either
 * updates an entry in place or shifts later entries right to insert.
 */
package app.util.identitymap

class IdentityIntMap {
    var size = 0
    var keys = arrayOfNulls<Any?>(4)
    var values = IntArray(4)
    /**
     * Returns the value previously stored for key, or -1 when key is new. A stored -1 therefore
     * looks the same as absence in this result.
     */
    fun put(key: Any, value: Int): Int {
        var pos = -1
        if (size > 0) {
            var left = 0
            var right = size - 1
            val keyHash = System.identityHashCode(key)
            search@ while (left <= right) {
                val at = (left + right) ushr 1
                val atKey: Any? = keys[at]
                val atHash = System.identityHashCode(atKey)
                when {
                    atHash < keyHash -> {
                        left = at + 1
                        // pos holds -(insertion point + 1), so a search without a match leaves the
                        // insertion point encoded. For example, with hashes [10, 30] and a key
                        // hash of 20, the loop ends with left at 1 and pos at -2, giving index 1.
                        pos = -(left + 1)
                    }
                    atHash > keyHash -> {
                        right = at - 1
                        pos = -(left + 1)
                    }
                    atKey === key -> {
                        pos = at
                        break@search
                    }
                    // Hash is equal but references are not; search downwards, then upwards
                    else -> {
                        // Distinct objects can share an identity hash, so keys with that hash form
                        // a contiguous run. The loops scan both ways from at until the hash
                        // changes.
                        var down = at - 1
                        var up = at + 1
                        while (-1 < down) {
                            if (keys[down] === key) {
                                pos = down
                                break@search
                            }
                            if (System.identityHashCode(keys[down]) != keyHash) {
                                break
                            }
                            down--
                        }
                        while (up < size) {
                            if (keys[up] === key) {
                                pos = up
                                break@search
                            }
                            if (System.identityHashCode(keys[up]) != keyHash) {
                                break
                            }
                            up++
                        }
                        // The key is not in the equal-hash run, so it is inserted just past the
                        // run's upper end.
                        pos = -(up + 1)
                        break@search
                    }
                }
            }
        }
        if (pos >= 0) {
            val prev = values[pos]
            values[pos] = value
            return prev
        }
        val index = -(pos + 1)
        // When full, capacity doubles. The tail is copied one slot right and the head unchanged,
        // which leaves slot index free.
        if (size == keys.size) {
            val newKeys = arrayOfNulls<Any?>(keys.size * 2)
            val newValues = IntArray(keys.size * 2)
            keys.copyInto(newKeys, index + 1, index, size)
            values.copyInto(newValues, index + 1, index, size)
            keys.copyInto(newKeys, 0, 0, index)
            values.copyInto(newValues, 0, 0, index)
            keys = newKeys
            values = newValues
        } else {
            keys.copyInto(keys, index + 1, index, size)
            values.copyInto(values, index + 1, index, size)
        }
        keys[index] = key
        values[index] = value
        size++
        return -1
    }

}
