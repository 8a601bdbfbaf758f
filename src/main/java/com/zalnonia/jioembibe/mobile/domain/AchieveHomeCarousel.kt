/*
 * Carousel entry with nullable id, title, type, serial number and home item list.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData

data class AchieveHomeCarousel(
    val cid: String?,
    val data: List<AchieveHomeData>?,
    val srl_no: Int?,
    val title: String?,
    val type: String?
)
