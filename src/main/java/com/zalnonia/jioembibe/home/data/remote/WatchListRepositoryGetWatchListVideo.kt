/*
 * Runs the data source's getAllWatchListVideo inside remoteDataSource.execute and returns
 * execute's result; callers use the shorter name getWatchListVideo here.
 */
package com.zalnonia.jioembibe.home.data.remote

import data.WatchListRepository

suspend fun WatchListRepository.getWatchListVideo(
    userID: String,
    authToken: String,
    subject: String,
    chapter: String
) = remoteDataSource.execute { remoteDataSource.getAllWatchListVideo(userID, authToken, subject, chapter) }
