/*
 * Holds an item's id and card type as nullable, mutable strings.
 */
package com.zalnonia.jioembibe.mobile.domain

data class AchieveHomeDataItem(
    var id: String?,
    var card_type: String?
)
