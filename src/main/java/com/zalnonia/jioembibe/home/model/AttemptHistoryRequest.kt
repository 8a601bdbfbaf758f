/*
 * Wraps question IDs under the JSON key "question_ids", and the list stays null until set.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class AttemptHistoryRequest(
    @SerializedName("question_ids")
        var question_ids: ArrayList<String>? = null

)
