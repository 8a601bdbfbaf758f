/*
 * Passes the parameter map unchanged to the data source's post-summary call, which must run inside
 * a coroutine.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import java.util.HashMap

internal suspend fun ElcUseCase.getPostSummary(params: HashMap<String, String>): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getPostSummary(params)
}
