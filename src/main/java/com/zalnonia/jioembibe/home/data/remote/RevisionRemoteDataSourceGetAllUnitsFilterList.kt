/*
 * Forwards course, subject and unit codes, in that order, to the service's api unit filter call.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getAllUnitsFilterList(
    service: ActivityViewHolder,
    courseCode: String,
    subjectCode: String,
    unitCode: String
) = service.api.getAllUnitsFilterList(courseCode, subjectCode, unitCode)
