/*
 * Two nullable string fields that Gson writes under the keys contentTypes and learnMapId.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class LearningObjectRequest2(
    @SerializedName("contentTypes") val contentTypes: String?,
    @SerializedName("learnMapId") val learnMapId: String?
) {
    /**
     * The printed label leaves off the 2 suffix of the class name.
     */
    override fun toString(): String =
        "LearningObjectRequest(contentTypes=$contentTypes, learnMapId=$learnMapId)"
}
