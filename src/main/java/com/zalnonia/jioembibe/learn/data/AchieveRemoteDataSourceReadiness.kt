package com.zalnonia.jioembibe.learn.data

import datasource.AchieveRemoteDataSource

// Functions: getReadinessFromService
internal suspend fun AchieveRemoteDataSource.getReadinessFromService(examCode: String, exam: String, goal: String): Any {
    // Arguments are renamed on the way: examCode goes as type, exam as subsection_key_id.
    return service.getReadiness(
        type = examCode,
        subsection_key_id = exam,
        goal_code = goal,
    )
}
