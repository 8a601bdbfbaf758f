/*
 * Six required string parameters, with page and pageSize kept as strings, plus four optional
 * filters defaulting to null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class RenleRelRequest(
    var goalCode: String,
    var examCode: String,
    var childId: String,
    var clientType: String,
    var page: String,
    var pageSize: String,

    var cType: String?=null,

    var liveClassId: String?=null,
    var teacherId: String?=null,
    var learningMapCode: String?=null,
)
