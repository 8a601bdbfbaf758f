package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Nothing is fetched until the returned suspend lambda is called.
 */
fun AchieveRepository.getExploreMasterySubject(userId: String, examCode: String) =
        suspend { remoteDataSource.getExploreMasterySubject(userId, examCode) }
