/*
 * Wraps a CartData payload together with a success flag.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class GetCartResponse(
    @SerializedName("data") var data:CartData,
    @SerializedName("success") var success:Boolean
)
