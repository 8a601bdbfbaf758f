/*
 * Gson model for one chapter's feedback, with its topic learn paths, topic menu entries and
 * attempt counts kept as strings.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChapterData(
    @SerializedName("bg_thumb")
    var bgThumb: String?,
    @SerializedName("chapter_name")
    var chapterName: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("format_reference")
    var formatReference: String?,
    @SerializedName("lmformat")
    var lmformat: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("subject")
    var subject: String?,

    @SerializedName("topic_learnpath_list")
    var topicLearnPathList: List<String>?,


    @Expose
    @SerializedName("chapter_topics_meta_list")
    var chapterTopicsMetaList: List<SubFeedbackDetailMenuModel>?,
    @SerializedName("attempted")
    var attempted: String? = null,

    @SerializedName("correct_attempts")
    var correctAttempts: String? = null,

    @SerializedName("total_questions")
    var totalQuestions: String? = null
) {
    /**
     * Replaces the generated data-class text but still prints all twelve properties in declaration
     * order, so the printed shape stays as it would be if generated.
     */
    override fun toString(): String {
        return "ChapterData(bgThumb=$bgThumb, chapterName=$chapterName, code=$code, formatReference=$formatReference, lmformat=$lmformat, name=$name, subject=$subject, topicLearnPathList=$topicLearnPathList, chapterTopicsMetaList=$chapterTopicsMetaList, attempted=$attempted, correctAttempts=$correctAttempts, totalQuestions=$totalQuestions)"
    }


}
