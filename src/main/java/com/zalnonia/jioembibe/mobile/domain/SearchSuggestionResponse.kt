/*
 * Gson maps the "data" object into a DataAchieveDiagnosticForm and reads the "success" flag; both
 * stay null when missing.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class SearchSuggestionResponse(

        @SerializedName("data")
        var dataAchieveDiagnosticForm: DataAchieveDiagnosticForm?,
        @SerializedName("success")
        var success: Boolean?
)
