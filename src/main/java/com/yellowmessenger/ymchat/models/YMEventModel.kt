/*
 * Holds an event's code plus an insertion-ordered payload map, empty by default.
 */
package com.yellowmessenger.ymchat.models

data class YMEventModel(
    val code: String,
    val data: Map<String, Any> = LinkedHashMap()
)
