/*
 * Three nullable string fields that Gson writes under the keys exam, goal and learnpath_name.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class TestsOnChapterRequest2(
    @SerializedName("exam") val exam: String?,
    @SerializedName("goal") val goal: String?,
    @SerializedName("learnpath_name") val learnpathName: String?
) {
    /**
     * The label drops the 2 suffix, and learnpathName is printed as learnPathName, not as its JSON
     * key.
     */
    override fun toString(): String =
        "TestsOnChapterRequest(exam=$exam, goal=$goal, learnPathName=$learnpathName)"
}
