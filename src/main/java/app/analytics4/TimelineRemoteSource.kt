/*
 * Sends a timeline activity request through TimelineApi inside the inherited execute wrapper and
 * returns the DataWrapper that execute produces.
 */
package app.analytics4

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import data.remote.ApiErrorHandler

class TimelineRemoteSource constructor(val apiService: TimelineApi) : ApiErrorHandler() {

    suspend fun postTimelineActivity(timelineActivityRequest: TimelineActivityRequest): DataWrapper<Any> {
        return execute { apiService.postTimelineActivity(timelineActivityRequest) }
    }

}
