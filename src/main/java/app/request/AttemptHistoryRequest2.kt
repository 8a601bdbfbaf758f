package app.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the user's attempt history of the given questions.
 */
class AttemptHistoryRequest2 {
    @SerializedName("question_ids")
    var questionIds: ArrayList<String> = ArrayList()
}
