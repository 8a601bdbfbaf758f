/*
 * Holds one page of chat message responses with its page position.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class ZalnoniaGuideResponse(
    val chatMessageResponses: List<ChatMessageResponse>,
    val pageNumber: Int,
    val totalPages: Int
)
