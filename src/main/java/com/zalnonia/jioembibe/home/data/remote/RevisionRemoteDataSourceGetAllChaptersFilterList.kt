/*
 * Forwards course, subject, unit and chapter codes, in that order, to the service's api chapter
 * filter call and returns its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getAllChaptersFilterList(
    service: ActivityViewHolder,
    courseCode: String,
    subjectCode: String,
    unitCode: String,
    chapterCode: String
) = service.api.getAllChaptersFilterList(courseCode, subjectCode, unitCode, chapterCode)
