package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Deferred: the three ids are captured now, the request sent later.
 */
fun AchieveRepository.getAchieveFormDiagnostic(userId: String, goalCode: String, examCode: String) =
        suspend {
            remoteDataSource.getAchieveFormDiagnostic(userId, goalCode, examCode)
        }
