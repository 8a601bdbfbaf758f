/*
 * JSON body with one optional question_ids list that defaults to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AttemptHistoryRequest(
    @SerializedName("question_ids")
    var question_ids: ArrayList<String>? = null
)
