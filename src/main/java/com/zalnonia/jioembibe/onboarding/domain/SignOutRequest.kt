/*
 * Sign-out body; by default Gson leaves out clear_all_sessions when it is null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SignOutRequest(
    @SerializedName("clear_all_sessions")
    var clearAllSessions: Boolean?,

)
