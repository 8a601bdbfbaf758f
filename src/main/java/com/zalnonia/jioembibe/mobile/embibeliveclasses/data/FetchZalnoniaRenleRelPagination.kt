/*
 * Turns a RenleRelRequest into the string map for the live-class page request, with the page
 * position taken from the model's page and pageSize.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

/**
 * Builds the same base query as fetchZalnoniaRenleRel but calls getLiveClassPage, and adds
 * liveClassId and teacherId instead of learningMapCode.
 */
suspend fun fetchZalnoniaRenleRelPagination(repository: ElcRepository, model: RenleRelRequest) =
    repository.elcService.getLiveClassPage(
        HashMap<String, String>().apply {
            put("goalCode", model.goalCode)
            put("examCode", model.examCode)
            put("childId", model.childId)
            put("clientType", model.clientType)
            // page and pageSize are always put, so every page request states its position and
            // size.
            put("page", model.page)
            put("pageSize", model.pageSize)
            // cType, liveClassId and teacherId are each added only when non-null; with all three
            // null the map holds just the six base keys.
            model.cType?.run {
                put("cType", this)
            }
            model.liveClassId?.run {
                put("liveClassId", this)
            }
            model.teacherId?.run {
                put("teacherId", this)
            }

        }
    )
