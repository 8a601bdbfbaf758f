/*
 * Carries an optional mobile string under the JSON key mobile.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class VerifyItem(

    @SerializedName("mobile")
    val mobile: String? = null

)
