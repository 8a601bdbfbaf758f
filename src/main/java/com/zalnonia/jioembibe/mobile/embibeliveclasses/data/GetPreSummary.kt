/*
 * Does the same forwarding as the post-summary call, but sends the map to the data source's
 * pre-summary lookup.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import java.util.HashMap

internal suspend fun ElcUseCase.getPreSummary(params: HashMap<String, String>): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getPreSummary(params)
}
