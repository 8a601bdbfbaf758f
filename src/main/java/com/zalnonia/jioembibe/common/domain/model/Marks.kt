/*
 * Pairs total marks with the user's marks from JSON; either may be null.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class Marks(
    @SerializedName("total_marks") var totalMarks: Int?,
    @SerializedName("user_marks") var userMarks: Int?
)
