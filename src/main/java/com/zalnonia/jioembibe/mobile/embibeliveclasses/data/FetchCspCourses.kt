/*
 * Passes courseId straight to elcService.getCspCourses and returns its result.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository

suspend fun fetchCspCourses(repository: ElcRepository, courseId: String) =
    repository.elcService.getCspCourses(courseId)
