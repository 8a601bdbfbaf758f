/*
 * Cart update reply: a data string and a success flag.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class UpdateCartResponse(
    @SerializedName("data")
    var data: String,
    @SerializedName("success")
    var success: Boolean
)
