/*
 * Fetches the timeline configuration from SourceMappingApi through the base data source's execute
 * wrapper.
 */
package com.zalnonia.jioembibe.track.data

import com.zalnonia.core.api.BaseDataSource
import mapping.SourceMappingApi

class SourceMappingConfigRemoteDataSource(private val api: SourceMappingApi) : BaseDataSource() {

    suspend fun getTimelineConfig() = execute { api.getTimelineConfig() }

}
