package com.zalnonia.jioembibe.learn.data

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.learn.domain.Readiness
import datasource.AchieveRepository

// Functions: getReadiness
// The remote call runs through the data source's execute wrapper on its own dispatcher.
suspend fun AchieveRepository.getReadiness(examCode: String, exam: String, goal: String): DataWrapper<Readiness> =
    remoteDataSource.execute { remoteDataSource.getReadinessFromService(examCode, exam, goal) }
