/*
 * Holds one metric's nullable journey data as a list of Potential entries.
 */
package com.zalnonia.jioembibe.learn.domain.AchieveJourney

data class AchieveJourney(
    val _id: String?,
    val metric: String?,
    val true_potential_data: List<Potential>?,
    val type: String?
)
