/*
 * Holds a test's instruction summary parsed by Gson: question and section counts, duration, total
 * marks, per-section details and free-text fields.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All properties are mutable and default to null, so a missing JSON key leaves its field null and
 * callers can fill fields afterwards; section_info is declared as java.util.ArrayList.
 */
data class InstructionInfo(
    @SerializedName("tqs")
        var tqs: Int?=null,
    @SerializedName("duration_in_min")
        var duration_in_min: Double?=null,
    @SerializedName("num_of_question")
        var num_of_question: Int?=null,
    @SerializedName("total_marks")
        var total_marks: Double?=null,
    @SerializedName("num_section")
        var num_section: Int?=null,
    @SerializedName("section_info")
        var section_info: ArrayList<SectionInfo>?=null,
    @SerializedName("test_feedback")
        var test_feedback: String?=null,
    @SerializedName("test_created_by")
        var test_created_by: String?=null,
    @SerializedName("instruction_for_test")
        var instruction_for_test: String?=null
)
