/*
 * Gson model for a cross-grade search reply, with the result list, two counts carried as strings,
 * related exams and did-you-mean suggestions.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "result" fills the results field, and any key missing from the reply leaves its
 * field null.
 */
data class CrossGradeResponse(
    @SerializedName("result") var results: List<CrossGrade>?,
    @SerializedName("no_of_results") var noOfResults: String?,
    @SerializedName("no_of_available_results") var noOfAvailableResults: String?,
    @SerializedName("related_exams") var relatedExams: List<RelatedExam>?,
    @SerializedName("did_you_mean") var didYOuMean: ArrayList<DidYouMeanData>?
)
