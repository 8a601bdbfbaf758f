package com.zalnonia.jioembibe.track.data

class SourceMappingConfigRepository(private val remoteDataSource: SourceMappingConfigRemoteDataSource) {

    /**
     * The remote call is wrapped by the data source's getResult.
     */
    suspend fun getTimelineConfig() =
        remoteDataSource.getResult { remoteDataSource.getTimelineConfig() }

}
