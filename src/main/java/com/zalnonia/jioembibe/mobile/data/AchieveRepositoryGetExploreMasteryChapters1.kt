package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Captures all four codes now; the chapter request runs only when invoked.
 */
fun AchieveRepository.getExploreMasteryChapters(
        userId: String,
        goalCode: String,
        examCode: String,
        subjectCode: String
) =
        suspend {
            remoteDataSource.getExploreMasteryChapters(
                    userId,
                    goalCode,
                    examCode,
                    subjectCode
            )
        }
