/*
 * Carries the average marks and highest marks scored, as mapped by Gson.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TopPerformersResponse(
    @SerializedName("avg_marks")
    var avg_marks:Float,
    @SerializedName("max_marks_scored")
    var max_marks_scored:Long,
)
