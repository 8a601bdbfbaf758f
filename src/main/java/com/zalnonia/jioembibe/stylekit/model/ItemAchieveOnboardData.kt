/*
 * Onboarding item that pairs an Int image value with heading and description text.
 */
package com.zalnonia.jioembibe.stylekit.model

data class ItemAchieveOnboardData(
    var image: Int,
    var heading: String,
    var description: String,
)
