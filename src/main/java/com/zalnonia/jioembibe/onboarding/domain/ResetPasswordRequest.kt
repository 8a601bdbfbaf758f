/*
 * Request body with one nullable password, sent under the key new_password.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("new_password")
    var newPassword: String?
)
