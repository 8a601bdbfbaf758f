package com.zalnonia.jioembibe.mobile.domain.result

/** The search results of one type (video, book, question ...), in the order the search gave them. */
data class SearchResultSection(
    var type: String?,
    var content: MutableList<CrossGrade>?
)
