/*
 * Gson-parsed summary of one section: its name, question count, marks and time, each null when the
 * JSON omits it.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class SectionInfo(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("num_question")
    val num_question: Int? = null,

    @SerializedName("section_marks")
    val section_marks: Float? = null,

    @SerializedName("section_time")
    val section_time: Int? = null
)
