/*
 * Exposes four tracking API calls as suspend functions. Each passes its arguments straight to
 * TrackApi and runs the call inside the base data source's execute.
 */
package com.zalnonia.jioembibe.track.data

import com.zalnonia.core.api.BaseDataSource
import tracking.TrackApi

class TrackRemoteDataSource(private val api: TrackApi) : BaseDataSource() {
    suspend fun getTodaysData(userId: String) = execute { api.getTodaysData(userId) }
    suspend fun getSummaryData(startDate: String, endDate: String) = execute { api.getSummaryData(startDate, endDate) }
    suspend fun getHourlyData(date: String) = execute { api.getHourlyData(date) }
    suspend fun getPracticeDataV2(userId: String) = execute { api.getPracticeDataV2(userId) }
}
