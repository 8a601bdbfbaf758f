/*
 * Nullable fields of one journey record, including an untyped data list.
 */
package com.zalnonia.jioembibe.mobile.model.AchieveJourney

data class AchieveJourney(
        val _id: String?,
        val metric: String?,
        val true_potential_data: List<Any?>?,
        val type: String?
)
