/*
 * Copies the request's optional fields into a query map under snake_case keys, then calls the
 * subject service inside execute.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.stylekit.model.SubjectRequest
import java.util.HashMap
import repository.SubjectRemoteDataSource

internal suspend fun SubjectRemoteDataSource.getSubjectFilterData(request: SubjectRequest) = execute {
    // Only the request fields that are set are sent as query parameters.
    val queryParams = HashMap<String, String>()
    request.exam?.let { queryParams["exam"] = it }
    request.examCode?.let { queryParams["exam_code"] = it }
    request.goal?.let { queryParams["goal"] = it }
    request.goalCode?.let { queryParams["goal_code"] = it }
    request.channel?.let { queryParams["channel"] = it }
    request.appName?.let { queryParams["app_name"] = it }
    // Section and subject name are passed as their own arguments, so they reach the service even
    // when every optional field is null and the map is empty.
    subjectService.getSubjectFilterData(request.section, request.subjectName, queryParams)
}
