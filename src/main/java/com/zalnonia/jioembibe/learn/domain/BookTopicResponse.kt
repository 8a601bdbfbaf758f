/*
 * Wraps a single nullable list of Topic items.
 */
package com.zalnonia.jioembibe.learn.domain

import com.zalnonia.jioembibe.common.domain.model.book.Topic

data class BookTopicResponse(
    val Topic: List<Topic>?
)
