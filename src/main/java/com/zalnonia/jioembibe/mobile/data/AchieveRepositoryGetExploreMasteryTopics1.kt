package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Same deferral as chapters: topics load only when the lambda runs.
 */
fun AchieveRepository.getExploreMasteryTopics(
        userId: String,
        goalCode: String,
        examCode: String,
        subjectCode: String
) =
        suspend {
            remoteDataSource.getExploreMasteryTopics(
                    userId,
                    goalCode,
                    examCode,
                    subjectCode
            )
        }
