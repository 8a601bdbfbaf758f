/*
 * Requests summary data for a date range, keeping the start and end order, from the remote source.
 */
package com.zalnonia.jioembibe.track.data

suspend fun TrackRepository.getSummaryData(startDate: String, endDate: String): Any? =
    remoteDataSource.getSummaryData(startDate, endDate)
