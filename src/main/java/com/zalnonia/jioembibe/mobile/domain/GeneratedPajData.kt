/*
 * Holds the paj_id string that Gson reads from JSON.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson skips any other JSON keys.
 */
data class GeneratedPajData(
    @SerializedName("paj_id")
    var pajId: String
)
