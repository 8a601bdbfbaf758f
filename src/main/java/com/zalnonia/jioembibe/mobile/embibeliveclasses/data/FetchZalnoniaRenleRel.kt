/*
 * Builds the paged RenleRel query from a RenleRelRequest, with six required fields plus cType and
 * learningMapCode when present, then calls getRenleRel.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

suspend fun fetchZalnoniaRenleRel(repository: ElcRepository, model: RenleRelRequest) =
    repository.elcService.getRenleRel(
        HashMap<String, String>().apply {
            put("goalCode", model.goalCode)
            put("examCode", model.examCode)
            put("childId", model.childId)
            put("clientType", model.clientType)
            put("page", model.page)
            put("pageSize", model.pageSize)
            // Each null optional field is omitted from the map, not stored.
            model.cType?.run {
                put("cType", this)
            }
            model.learningMapCode?.run {
                put("learningMapCode", this)
            }

        }
    )
