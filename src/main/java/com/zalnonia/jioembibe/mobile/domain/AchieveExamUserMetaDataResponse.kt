/*
 * Gson maps the status, message and data keys into this response, with data parsed into the nested
 * flag class below.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class AchieveExamUserMetaDataResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: AchieveExamUserMetaDataResponseData
) {
    /**
     * Holds the three Boolean exam flags read from the response's data object.
     */
    data class AchieveExamUserMetaDataResponseData(
        @SerializedName("exam_supported")
        var examSupported: Boolean,
        @SerializedName("test_created")
        var testCreated: Boolean,
        @SerializedName("paj_created")
        var pajCreated: Boolean
    )
}
