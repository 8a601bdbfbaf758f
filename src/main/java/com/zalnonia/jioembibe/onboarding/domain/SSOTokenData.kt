/*
 * Holds one non-null SSO token string under the JSON key ssoToken.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SSOTokenData(
    @SerializedName("ssoToken")
    var ssoToken: String
)
