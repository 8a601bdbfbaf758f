/*
 * Forwards the query and the start and end times, unchanged, to the data source's scheduled-course
 * lookup.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase

internal suspend fun ElcUseCase.getCSPScheduledCourses(
    query: String,
    startTime: Long,
    endTime: Long
): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getCSPScheduledCourses(query, startTime, endTime)
}
