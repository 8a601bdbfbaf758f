/*
 * Wraps a list of per-subject speed and accuracy entries.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName

data class SpeedAndAccuracyResponse(
    @SerializedName("subjects")var subjects: List<Subjects>
)
