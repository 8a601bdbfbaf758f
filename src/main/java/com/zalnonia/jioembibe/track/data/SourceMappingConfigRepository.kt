package com.zalnonia.jioembibe.track.data

class SourceMappingConfigRepository(private val remoteDataSource: SourceMappingConfigRemoteDataSource) {

    /**
     * The remote call runs inside the data source's execute.
     */
    suspend fun getTimelineConfig() =
        remoteDataSource.getTimelineConfig()

}
