/*
 * Holds one revision item parsed from JSON by Gson, keyed by the serialized names; every field is
 * nullable, so absent keys leave null.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Revision(
    @SerializedName("chapter_list")
    var chapterList: List<String>?,
    @SerializedName("topic_list")
    var topicList: List<String>?,
    @Expose
    @SerializedName("chapter_list_data")
    var chapterListData: List<ChapterData>?,
    @Expose
    @SerializedName("topic_list_data")
    var topicListData: List<SubFeedbackDetailMenuModel>?,
    @Expose
    @SerializedName("coobo_data")
    var cooboData: CooboData?,
    @SerializedName("display_name")
    var displayName: String?,
    @SerializedName("thumb_url")
    var thumbUrl: String?,
)
