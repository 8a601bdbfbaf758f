/*
 * Describes link text whose URL is optional, underlined unless told otherwise.
 */
package com.zalnonia.jioembibe.common.domain.model

data class HyperlinkData(
    val text: String,
    val url: String? = null,
    val isUnderline: Boolean = true,
    val underlineColor: Int? = null
)
