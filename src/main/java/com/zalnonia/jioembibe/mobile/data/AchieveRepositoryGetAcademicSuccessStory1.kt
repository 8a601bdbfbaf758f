package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Only wraps the fetch; invoke the returned lambda inside a coroutine.
 */
fun AchieveRepository.getAcademicSuccessStory(userID: String) =
        suspend { remoteDataSource.getAcademicSuccessStory(userID) }
