package com.zalnonia.jioembibe.onboarding.domain

/**
 * No SerializedName here, so these property names are the JSON keys sent.
 */
data class UpdatePasswordRequest(
    var old_password: String,
    var new_password: String,
)
