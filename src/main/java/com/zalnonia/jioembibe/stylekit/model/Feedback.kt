/*
 * Gson model of one feedback entry, where behaviour, animation, feedback type and video URL are
 * all nullable strings.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("behaviour")
    var behaviour: String?,
    @SerializedName("embi_animation")
    var embiAnimation: String?,
    @SerializedName("feedback_type")
    var feedbackType: String?,
    @SerializedName("video_url")
    var videoUrl: String?
)
