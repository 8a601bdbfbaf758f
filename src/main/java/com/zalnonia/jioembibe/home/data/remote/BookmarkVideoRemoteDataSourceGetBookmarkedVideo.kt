/*
 * Passes the user ID, token, subject and chapter straight through to api.getBookmarkedVideo and
 * returns whatever it returns.
 */
package com.zalnonia.jioembibe.home.data.remote

import data.BookmarkVideoRemoteDataSource

suspend fun BookmarkVideoRemoteDataSource.getBookmarkedVideo(
    userID: String,
    authToken: String,
    subject: String,
    chapter: String
) = api.getBookmarkedVideo(userID, authToken, subject, chapter)
