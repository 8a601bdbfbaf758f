/*
 * Gson-mapped account state: a deactivated flag and the count of inactive profiles.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("is_account_deactivated")
    var isAccountDeactivated : Boolean,

    @SerializedName("inactive_profile_count")
    var inactiveProfileCount : Int

)
