/*
 * Passes the user ID, token, subject and chapter straight through to api.getAllWatchListVideo and
 * returns its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import data.WatchListRemoteDataSource

suspend fun WatchListRemoteDataSource.getAllWatchListVideo(
    userID: String,
    authToken: String,
    subject: String,
    chapter: String
) = api.getAllWatchListVideo(userID, authToken, subject, chapter)
