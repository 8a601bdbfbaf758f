/*
 * Turns a learn request's optional fields into a query map for the service call, returning the raw
 * Retrofit response.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.LearnRequest
import datasource.LearnRemoteDataSource
import retrofit2.Response
import com.zalnonia.jioembibe.common.domain.model.Section
import java.util.HashMap

// Functions: getLearn
internal suspend fun LearnRemoteDataSource.getLearn(request: LearnRequest): Response<List<Section>> {
    val map = HashMap<String, String>()
    // Null fields add no key, so an all-null request sends an empty map.
    request.examCode?.let { map["exam_code"] = it }
    request.exam?.let { map["exam"] = it }
    request.goal?.let { map["goal"] = it }
    request.goalCode?.let { map["goal_code"] = it }
    request.appName?.let { map["app_name"] = it }
    return service.getLearn(map)
}
