/*
 * Holds an error's code and description, both parsed as strings.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    var code: String,
    @SerializedName("description")
    var description: String
)
