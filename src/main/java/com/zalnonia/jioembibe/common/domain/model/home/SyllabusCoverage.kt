/*
 * Holds a syllabus coverage response that Gson fills from the annotated JSON keys, with the
 * coverage and mastery figures kept as strings.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Only myProgressHeading is mutable, so it can be set after parsing.
 */
data class SyllabusCoverage(

    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("learnCoverage")
    val learnCoverage: String,
    @SerializedName("mastery")
    val mastery: String,
    @SerializedName("overallCoverage")
    val overallCoverage: String,
    @SerializedName("practiceCoverage")
    val practiceCoverage: String,
    @SerializedName("testCoverage")
    val testCoverage: String,
    var myProgressHeading: String = ""
)
