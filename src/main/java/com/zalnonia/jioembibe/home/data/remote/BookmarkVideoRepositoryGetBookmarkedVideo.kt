/*
 * Runs the data source's getBookmarkedVideo inside remoteDataSource.execute and returns what
 * execute yields, with all four arguments passed through unchanged.
 */
package com.zalnonia.jioembibe.home.data.remote

import data.BookmarkVideoRepository

suspend fun BookmarkVideoRepository.getBookmarkedVideo(
    userID: String,
    authToken: String,
    subject: String,
    chapter: String
) = remoteDataSource.execute {remoteDataSource.getBookmarkedVideo(userID, authToken, subject, chapter)}
