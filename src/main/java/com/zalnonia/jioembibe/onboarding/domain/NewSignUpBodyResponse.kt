/*
 * Holds the sign-up reply: status and message text plus a SignupBodyData payload.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class NewSignUpBodyResponse(
    val data: SignupBodyData,
    val message: String,
    val status: String
)
