/*
 * Two nullable string fields that Gson writes under the keys learnmap_id and subject.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class PracticeOnChapterRequest2(
    @SerializedName("learnmap_id") val learnmapId: String?,
    @SerializedName("subject") val subject: String?
) {
    /**
     * Prints the label without the 2 suffix and uses the JSON key learnmap_id.
     */
    override fun toString(): String =
        "PracticeOnChapterRequest(learnmap_id=$learnmapId, subject=$subject)"
}
