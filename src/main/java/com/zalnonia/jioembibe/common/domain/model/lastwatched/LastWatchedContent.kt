package com.zalnonia.jioembibe.common.domain.model.lastwatched

import com.google.gson.annotations.SerializedName
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * The data of a last-watched answer: the contents the learner goes on with.
 */
data class LastWatchedContent(
    @SerializedName("content")
    val content: List<Content>? = null
)
