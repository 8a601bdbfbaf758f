/*
 * Describes one tab, which stays unselected until isSelected is set.
 */
package com.zalnonia.jioembibe.common.domain.model.home

data class TabsInfo(
    val text: String?,
    val thumbUrl: String?,
    val tid: String?,
    var isSelected: Boolean = false
)
