/*
 * Holds one segment entry read by Gson, each annotated property bound to its JSON key, with the
 * segment's exams nested in exam; the trailing unannotated properties track on-screen selection,
 * expansion and nesting.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Positions default to -1, outside any list index, until a caller assigns them; dataList starts
 * empty.
 */
data class Data(
    @SerializedName("code")
    var code: String?,
    @SerializedName("default")
    var default: Boolean?,
    @SerializedName("display_name")
    var displayName: String?,
    @SerializedName("exam")
    var exam: ArrayList<Exam>?,
    @SerializedName("format_reference")
    var formatReference: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("supported")
    var supported: Boolean?,
    @SerializedName("xpath")
    var xpath: String?,
    @SerializedName("type")
    var type: String,
    var selected: Boolean = false,
    var sectionValue: Int = 0,
    var dataList: List<Data> = arrayListOf(),
    var isExpanded: Boolean = false,
    var parentItemPosition: Int = -1,
    var childItemPosition: Int = -1
)
