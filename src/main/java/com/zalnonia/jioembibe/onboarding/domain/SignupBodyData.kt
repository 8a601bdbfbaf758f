/*
 * Holds a signup payload; platform_source, session_meta_data and linked_profiles entries are typed
 * Any, so any value fits.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.ProfileDetails

data class SignupBodyData(
    val zalnonia_token: String,
    val linked_profiles: List<Any>,
    val platform_source: Any,
    val profile_details: ProfileDetails,
    val session_meta_data: Any,
    val user_details: UserDetails
)
