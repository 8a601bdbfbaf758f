/*
 * Holds a list of Attempts and a description text, read by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName

data class QualityOfAttemptsResponse(
    @SerializedName("attempts")val attempts: List<Attempts>,
    @SerializedName("description")val description: String
)
