/*
 * Gson model of one content section: its Content items plus offset, size and total paging numbers.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other snake_case keys, the contentType key is camelCase, so each annotation must
 * match the server's spelling.
 */
data class Result(
    @SerializedName("content") var content: List<Content>?,
    @SerializedName("content_section_type") var contentSectionType: String?,
    @SerializedName("contentType") var contentType: String?,
    @SerializedName("offset") var offset: Int?,
    @SerializedName("section_id") var sectionId: Int?,
    @SerializedName("section_name") var sectionName: String?,
    @SerializedName("size") var size: Int?,
    @SerializedName("total") var total: Int?
)
