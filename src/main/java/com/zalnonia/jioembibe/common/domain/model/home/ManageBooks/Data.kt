/*
 * Holds one book entry shown in a section, with every field nullable so any value may be missing.
 */
package com.zalnonia.jioembibe.common.domain.model.home.ManageBooks

data class Data(
    val objectId: String?,
    val selected: Boolean?,
    val subject: String?,
    val teaserUrl: String?,
    val thumbUrl: String?,
    val title: String?,
    val type: String?
)
