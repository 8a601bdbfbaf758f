/*
 * Mutable holder for summary items, an optional view id, contents and a section.
 */
package com.zalnonia.jioembibe.common.domain.model

data class SummaryResponse(
        var responseList: List<SummaryResponseItem>,
        var viewId: Int?,
        var content: ArrayList<Content>,
        var section: Section
)
