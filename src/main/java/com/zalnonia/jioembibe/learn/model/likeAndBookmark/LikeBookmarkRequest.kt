/*
 * Carries like, bookmark and status flags for one content item, which Gson writes under the
 * snake_case keys given in the annotations.
 */
package com.zalnonia.jioembibe.learn.model.likeAndBookmark

import com.google.gson.annotations.SerializedName

class LikeBookmarkRequest {

    @SerializedName("bookmarked")
    var bookmarked = false

    @SerializedName("content_category_type")
    var contentCategoryType: String? = null

    @SerializedName("liked")
    var liked = false

    @SerializedName("status")
    var status = false

    /**
     * This stays 0 unless the caller sets it, and is sent as a number.
     */
    @SerializedName("timestamp")
    var timestamp: Long = 0

    @SerializedName("video_id")
    var videoId = ""

    @SerializedName("content_id")
    var contentId = ""

    @SerializedName("content_type")
    var contentType = ""

    @SerializedName("activity_type")
    var activityType = ""

    @SerializedName("child_id")
    var childId = ""
}
