package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

/**
 * The next page of one live-class carousel: which page and how many, the carousel's type, the
 * adapter and section type that show it, and the filters (teacher, class, learning map) of its
 * request. The first page of 20 unless told.
 */
data class ELCPaginationHelper(
    var page: String = "1",
    var pageSize: String = "20",
    var cType: String? = null,
    var adapter: Any? = null,
    var sectionType: Int? = null,
    var teacherId: String? = null,
    var classId: String? = null,
    var learningMapCode: String? = null,
)
