package com.zalnonia.jioembibe.home.data.remote

import data.BookmarkQuestionRepository

/**
 * Loads the bookmarked questions through the remote data source's execute wrapper.
 */
suspend fun BookmarkQuestionRepository.getMyQuestions(
    userID: String,
    authToken: String,
    page: Int,
    pageSize: Int
) = remoteDataSource.execute { remoteDataSource.getMyQuestions(userID, authToken, page, pageSize= pageSize) }
