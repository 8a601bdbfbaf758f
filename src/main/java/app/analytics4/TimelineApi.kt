package app.analytics4

import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The learner timeline's service that TimelineRemoteSource posts each finished activity to.
 */
interface TimelineApi {
    @POST("user_tracker/v1/timeline/activity")
    suspend fun postTimelineActivity(@Body timelineActivityRequest: TimelineActivityRequest): Response<Any>
}
