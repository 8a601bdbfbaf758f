package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Wraps the request; invoking the result again issues a new call.
 */
fun AchieveRepository.getSubjectsWithChapters(userId: String, goalCode: String) =
        suspend {
            remoteDataSource.getSubjectsWithChapters(
                    userId,
                    goalCode
            )
        }
