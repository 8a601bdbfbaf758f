/*
 * One wheel section read from JSON: id, type, display text, image and background colour strings,
 * each null when absent.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class SpinSectionDtosItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null
)
