/*
 * Carries a profile's numeric id and, when present, its ProfileDetails read from the
 * profile_details key.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.ProfileDetails
import com.google.gson.annotations.SerializedName

data class NewProfileResponse(
        @SerializedName("id") var id: Int,
        @SerializedName("profile_details") var profileDetails: ProfileDetails? = null)
