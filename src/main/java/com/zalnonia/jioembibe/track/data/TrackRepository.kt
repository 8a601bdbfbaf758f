package com.zalnonia.jioembibe.track.data

/**
 * The timeline's repository; its calls are the extension functions beside it, each running the
 * remote data source's call.
 */
class TrackRepository(val remoteDataSource: TrackRemoteDataSource)
