/*
 * Wraps an optional thumbnail value read from the `thumbnail` JSON key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class Test_meta(
    @SerializedName("thumbnail")
    val thumbnail: String?
)
