/*
 * Models a topic response that Gson maps from JSON: the data object wraps a topics list, and each
 * topic carries concept codes, tags and video entries.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class ExploreMasteryTopicResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ExploreMasteryTopicResponseData
) {
    /**
     * The JSON key is topics, exposed in Kotlin as topicData.
     */
    class ExploreMasteryTopicResponseData(
        @SerializedName("topics") var topicData: ArrayList<TopicData>
    )

    /**
     * code, lmCode and name are nullable body properties defaulting to null, unlike the
     * constructor fields.
     */
    class TopicData(
        @SerializedName("concept_codes") var conceptCodes: ArrayList<String>,
        @SerializedName("concept_count") var conceptCount: Int,
        @SerializedName("tags") var tags: ArrayList<String>,
        @SerializedName("videoDetails") var videoDetails: ArrayList<ExploreMasteryVideoitemData>
    ) {
        @SerializedName("code")
        var code: String? = null

        /**
         * This key is camelCase, like videoDetails, while the other keys are snake_case.
         */
        @SerializedName("lmCode")
        var lmCode: String? = null

        @SerializedName("name")
        var name: String? = null
    }
}
