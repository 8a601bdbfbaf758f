/*
 * Carries one screen name, which Gson maps under the key screen_name.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TypeParams(
    @SerializedName("screen_name")
    private var screenName: String
)
