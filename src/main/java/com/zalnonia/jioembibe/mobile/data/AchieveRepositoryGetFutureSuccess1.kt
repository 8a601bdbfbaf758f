package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Returns an unstarted suspend call; invoke it from a coroutine scope.
 */
fun AchieveRepository.getFutureSuccess(userId: String, goalCode: String, examCode: String) =
        suspend { remoteDataSource.getFutureSuccess(userId, goalCode, examCode) }
