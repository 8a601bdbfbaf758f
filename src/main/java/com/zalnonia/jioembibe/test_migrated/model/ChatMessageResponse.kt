/*
 * Carries one chat reply, whose options and widget may be null.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ChatMessageResponse(
    val content: String,
    val currentIntent: String,
    val options: List<Option>?,
    var type: String,
    val widget: Widget?
)
