/*
 * Fetches hourly data for one date string through the repository's remote source.
 */
package com.zalnonia.jioembibe.track.data

suspend fun TrackRepository.getHourlyData(date: String): Any? = remoteDataSource.getHourlyData(date)
