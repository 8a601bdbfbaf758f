/*
 * Passes courseId and fromDate and toDate bounds unchanged to elcService.getCspSchedule.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository

suspend fun fetchCspSchedule(repository: ElcRepository, courseId: String, fromDate: Long, toDate: Long) =
    repository.elcService.getCspSchedule(courseId, fromDate, toDate)
