/*
 * Gson-mapped configuration payload: each JSON key named in @SerializedName fills one list, such
 * as durations as integers and marks and difficulty levels as strings.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every list is non-null in Kotlin, but the type itself does nothing to keep the lists the same
 * length.
 */
data class ConfigurationResponse(
    @SerializedName("duration") var duration: ArrayList<Int>,
    @SerializedName("incorrect_marks") var incorrect_marks: ArrayList<String>,
    @SerializedName("correct_marks") var correct_marks: ArrayList<String>,
    @SerializedName("difficulty_level") var difficulty_level: ArrayList<String>,
    @SerializedName("difficulty_level_keys") var difficulty_level_keys: ArrayList<String>
) {
}
