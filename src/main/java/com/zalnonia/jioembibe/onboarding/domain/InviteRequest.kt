/*
 * Bundles the nullable fields for an invite request.
 */
package com.zalnonia.jioembibe.onboarding.domain

/**
 * Only channel has a default, "android", so callers must pass the other seven fields.
 */
data class InviteRequest(
    var email: String?,
    var mobile: String?,
    var orgToken: String?,
    var first_name: String?,
    var primary_goal: String?,
    var primary_exam: String?,
    var city: String?,
    var channel: String? = "android"
)
