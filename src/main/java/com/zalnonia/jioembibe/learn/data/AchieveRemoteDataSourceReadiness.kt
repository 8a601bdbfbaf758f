/*
 * Passes exam code, exam and goal to the service's readiness call, returning the raw Retrofit
 * response.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.Readiness
import datasource.AchieveRemoteDataSource
import retrofit2.Response

// Functions: getReadinessFromService
internal suspend fun AchieveRemoteDataSource.getReadinessFromService(examCode: String, exam: String, goal: String): Response<Readiness> {
    // Here examCode becomes type and exam becomes subsection_key_id.
    return service.getReadiness(
        type = examCode,
        subsection_key_id = exam,
        goal_code = goal,
    )
}
