package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Properties are var so they can be set after parsing. A missing "zalnonia_token" key leaves an
 * empty string, not null.
 */
data class NewLinkedProfile(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user_details") var userDetails: UserDetail? = null,
    @SerializedName("profile_details") var profileDetails: ProfileDetails? = null,
    @SerializedName("platform_session") var platformSession: PlatformSession? = null,
    @SerializedName("zalnonia_token") var zalnonia_token: String? = ""
)
