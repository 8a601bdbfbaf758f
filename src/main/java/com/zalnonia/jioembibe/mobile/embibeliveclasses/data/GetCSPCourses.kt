/*
 * Passes the query to the use case's data source and returns its result as untyped Any?.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase

internal suspend fun ElcUseCase.getCSPCourses(query: String): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getCSPCourses(query)
}
