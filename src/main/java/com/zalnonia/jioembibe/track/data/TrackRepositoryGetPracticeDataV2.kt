/*
 * Passes a query string unchanged to the remote getPracticeDataV2 call, returning its untyped
 * result.
 */
package com.zalnonia.jioembibe.track.data

suspend fun TrackRepository.getPracticeDataV2(query: String): Any? = remoteDataSource.getPracticeDataV2(query)
