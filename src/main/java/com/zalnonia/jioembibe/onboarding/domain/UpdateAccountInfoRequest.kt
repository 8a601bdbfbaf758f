/*
 * Request that holds an otp, mobile, email and a verification flag, all optional.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class UpdateAccountInfoRequest(
    var otp: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var new_login_verify_required: Boolean? = null
)
