/*
 * Gson reads the restore_account and restore_profiles flags into these fields, and a missing key
 * leaves its field null.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class RestoreAccountData(
    @SerializedName("restore_account")
    var restore_account: Boolean?,
    @SerializedName("restore_profiles")
    var restore_profiles: Boolean?
)
