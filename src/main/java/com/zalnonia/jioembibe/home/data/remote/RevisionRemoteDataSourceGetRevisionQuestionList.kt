/*
 * Forwards course, subject and unit codes, in that order, to the service's api revision question
 * list call.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getRevisionQuestionList(
    service: ActivityViewHolder,
    courseCode: String,
    subjectCode: String,
    unitCode: String
) = service.api.getRevisionQuestionList(courseCode, subjectCode, unitCode)
