/*
 * Groups the fields Gson writes under the snake_case keys given in each SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An empty topicLearnPathList is written as an empty JSON array.
 */
data class TestTopicSummaryRequest(
    @SerializedName("test_code")
    var testCode: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("chapter_learnpath")
    var chapterLearnpath: String,
    @SerializedName("topic_learnpath_list")
    var topicLearnPathList: List<String>,
)
