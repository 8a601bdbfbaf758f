/*
 * Holds five nullable string fields that Gson writes under the snake_case keys named in their
 * annotations.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class BookmarkedQuestionsRequest(
    @SerializedName("learn_path") val learnPath: String?,
    @SerializedName("query") val query: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("user_id") val userId: String?
) {
    /**
     * Prints the JSON key names rather than the property names, so logs match the wire format.
     */
    override fun toString(): String =
        "BookmarkedQuestionsRequest(learn_path=$learnPath, query=$query, section=$section, source=$source, user_id=$userId)"
}
