/*
 * Models a subject-list response that Gson maps from JSON: a status, a message and a list of
 * subject entries.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class ExploreMasterySubjectResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: ArrayList<ExploreMasterySubjectResponseData>
) {

    /**
     * Each entry carries a code, name, subject and thumb string; equality is by object identity.
     */
    class ExploreMasterySubjectResponseData(
        @SerializedName("code") var code: String,
        @SerializedName("name") var name: String,
        @SerializedName("subject") var subject: String,
        @SerializedName("thumb") var thumb: String,
    )
}
