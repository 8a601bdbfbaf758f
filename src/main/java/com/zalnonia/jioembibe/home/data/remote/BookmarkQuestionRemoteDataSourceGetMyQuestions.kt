/*
 * Forwards the user ID, token, page and page size unchanged to api.getMyQuestions and returns its
 * result.
 */
package com.zalnonia.jioembibe.home.data.remote

import data.BookmarkQuestionRemoteDataSource

suspend fun BookmarkQuestionRemoteDataSource.getMyQuestions(
    userID: String,
    authToken: String,
    page: Int,
    pageSize: Int
) = api.getMyQuestions(userID, authToken, page, pageSize)
