/*
 * Holds a titled row of LiveClassModel entries; screenName is the only property that can be
 * reassigned after construction.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class Carousel(
    val cid: String,
    val data: ArrayList<LiveClassModel>,
    val srlNo: Int,
    val title: String,
    val type: String,
    val cType: String?,
    var screenName: String?,
)
