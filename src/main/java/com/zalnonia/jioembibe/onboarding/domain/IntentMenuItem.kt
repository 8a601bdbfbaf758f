/*
 * Holds the mutable display and event fields for one intent menu entry.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class IntentMenuItem(
    var intentType: String,
    var intentLogo: Int,
    var intentDesc: String,
    var itemScreenButtonText: String,
    var intentNameForEvents: String
)
