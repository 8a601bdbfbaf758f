/*
 * A reply that holds a result, a service name and an integer status, all of them nullable.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class VerifyOtpResponse(
    val result: String?,
    val service_name: String?,
    val status: Int?
)
