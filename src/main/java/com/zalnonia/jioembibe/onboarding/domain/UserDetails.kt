/*
 * Holds a user's profile, with separate email and mobile verification flags and a nested device
 * record.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class UserDetails(
    val country_code_id: Int,
    val device_details: DeviceDetails,
    val email_verified: Boolean,
    val first_name: String,
    val id: Int,
    val mobile: String,
    val mobile_verified: Boolean,
    val org_id: String,
    val user_status_id: Int,
    val user_type_id: Int
)
