/*
 * Models a signup reply; all five fields are nullable and may be null.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class SignupResponse(
    val ip: String?,
    val redirect_path: String?,
    val resource: ResourceX?,
    val should_email_verify: Boolean?,
    val success: Boolean?
)
