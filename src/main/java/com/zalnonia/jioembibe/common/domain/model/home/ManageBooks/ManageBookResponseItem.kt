/*
 * Groups a list of book entries under one section title and type, alongside offset and size
 * numbers.
 */
package com.zalnonia.jioembibe.common.domain.model.home.ManageBooks

data class ManageBookResponseItem(
    val data: List<Data>?,
    val offset: Int?,
    val section_title: String?,
    val section_type: String?,
    val size: Int?
)
