/*
 * Pairs a chapter code with its name, both read by Gson and nullable.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.google.gson.annotations.SerializedName

data class SectionWiseChapters(
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?
)
