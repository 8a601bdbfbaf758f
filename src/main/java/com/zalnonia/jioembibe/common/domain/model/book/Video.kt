/*
 * Pairs a video id with a Gson-mapped "sequence" key; both may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

data class Video(
    val id: Int?,
    @SerializedName("sequence")
    val sequence: Int?
)
