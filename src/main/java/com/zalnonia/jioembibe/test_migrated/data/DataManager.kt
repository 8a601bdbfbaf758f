/*
 * Lazily created singleton: getInstance returns the one DataManager from Holder, built on the
 * first call. cachedValue is a shared static string.
 */
package com.zalnonia.jioembibe.test_migrated.data

class DataManager {

    companion object {
        private val instanceLazy: Lazy<DataManager> =
            kotlin.lazy { Holder.instance }

        var cachedValue: String? = null

        fun getInstance(): DataManager {
            return instanceLazy.value
        }
    }

    private object Holder {
        val instance = DataManager()
    }
}
