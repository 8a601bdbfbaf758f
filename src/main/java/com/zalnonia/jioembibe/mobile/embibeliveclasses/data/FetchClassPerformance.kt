/*
 * Copies four required RenleRelRequest fields, plus liveClassId when present, into a string map
 * passed to getInClassPerformance.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

suspend fun fetchClassPerformance(repository: ElcRepository, model: RenleRelRequest) =
    repository.elcService.getInClassPerformance(
        HashMap<String, String>().apply {
            put("goalCode", model.goalCode)
            put("examCode", model.examCode)
            put("childId", model.childId)
            put("clientType", model.clientType)
            // When liveClassId is null the key is left out rather than set.
            model.liveClassId?.run {
                put("liveClassId", this)
            }
        }

    )
