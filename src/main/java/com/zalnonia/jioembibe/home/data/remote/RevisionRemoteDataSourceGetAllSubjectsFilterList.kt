/*
 * Passes course and exam codes directly to the service's api subject filter call.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getAllSubjectsFilterList(
    service: ActivityViewHolder,
    courseCode: String,
    examCode: String
) = service.api.getAllSubjectsFilterList(courseCode, examCode)
