/*
 * Pairs a required id with a required learnmap_id in one immutable value.
 */
package com.zalnonia.jioembibe.common.domain.model.summary

data class SummaryDeepLinkRequest(
    val id: String,
    val learnmap_id: String,
)
