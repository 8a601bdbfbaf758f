/*
 * Fetches today's data for one user ID through the repository's remote source.
 */
package com.zalnonia.jioembibe.track.data

suspend fun TrackRepository.getTodaysData(userId: String): Any? = remoteDataSource.getTodaysData(userId)
