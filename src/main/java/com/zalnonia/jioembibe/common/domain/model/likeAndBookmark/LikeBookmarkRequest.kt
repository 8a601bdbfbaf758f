/*
 * Carries a like or bookmark action as a mutable request body, and Gson writes each field under
 * the snake_case key named in its SerializedName annotation. Callers create it empty and set
 * fields one by one before serializing it.
 */
package com.zalnonia.jioembibe.common.domain.model.likeAndBookmark

import com.google.gson.annotations.SerializedName

class LikeBookmarkRequest {
    @SerializedName("bookmarked")
    var bookmarked = false

    @SerializedName("class_id")
    var classId: String? = null

    @SerializedName("content_category_type")
    var contentCategoryType: String? = null

    @SerializedName("exam_name")
    var exam: String? = null

    @SerializedName("format_reference")
    var formatReference: String? = null

    @SerializedName("goal_name")
    var goal: String? = null

    @SerializedName("liked")
    var liked = false

    @SerializedName("school_id")
    var schoolId: String? = null

    @SerializedName("status")
    var status = false

    @SerializedName("timestamp")
    var timestamp: Long = 0

    @SerializedName("topic_learnpath_name")
    var topicLearnPathName: String? = null

    /**
     * These ID strings default to empty rather than null, so Gson writes them even when unset,
     * while by default it leaves out the nullable strings that stay null.
     */
    @SerializedName("video_id")
    var videoId: String = ""

    @SerializedName("content_id")
    var contentId: String = ""

    @SerializedName("content_type")
    var contentType: String = ""

    @SerializedName("activity_type")
    var activityType: String = ""

    @SerializedName("child_id")
    var childId: String = ""
}
