/*
 * Pairs a nullable name with mutable parent and child item positions.
 */
package com.zalnonia.jioembibe.common.domain.segment

data class SearchData(
    var parentItemPosition: Int,
    var childItemPosition: Int,
    val name: String?
)
