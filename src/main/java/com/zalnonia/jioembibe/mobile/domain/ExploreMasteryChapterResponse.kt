/*
 * Models a chapter-list response that Gson fills from JSON: a status, a message and a list of
 * chapter entries.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class ExploreMasteryChapterResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<ExploreMasteryChapterResponseData>
) {

    /**
     * A plain class, not a data class, so two chapter entries are equal only when they are the
     * same object.
     */
    class ExploreMasteryChapterResponseData(
        @SerializedName("code") var code: String,
        @SerializedName("name") var name: String,
        @SerializedName("topic_count") var topicCount: Int,
        @SerializedName("concept_coverage") var conceptCoverage: Int,
        @SerializedName("concept_count") var conceptCount: Int,
    )

}
