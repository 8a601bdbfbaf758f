package com.zalnonia.jioembibe.onboarding.domain

/**
 * No SerializedName here, so these property names are the JSON keys sent.
 */
data class UpdatePasswordRequest(
    var old_password: String?,
    var new_password: String,
) {
    /** A new password with no old one, as the account screen sends it; a null field is left out. */
    constructor(new_password: String) : this(null, new_password)
}
