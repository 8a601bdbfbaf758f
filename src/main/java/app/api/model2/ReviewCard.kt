/*
 * Maps one review from JSON. The id, text, rating and author are public, while the dates, locale,
 * category and status are private.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key stays null; rating gets no range
 * check here, and the date fields stay as raw strings without parsing.
 */
data class ReviewCard (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("ratedOn")
    private var ratedOn: String? = null,

    @SerializedName("reviewText")
    var reviewText: String? = null,

    @SerializedName("locale")
    private var locale: String? = null,

    @SerializedName("rating")
    var rating: Int? = null,

    @SerializedName("ratedBy")
    var ratedBy: String? = null,

    @SerializedName("examCategory")
    private var examCategory: String? = null,

    @SerializedName("createdAt")
    private var createdAt: String? = null,

    @SerializedName("updatedAt")
    private var updatedAt: String? = null,

    @SerializedName("status")
    private var status: String? = null
)
