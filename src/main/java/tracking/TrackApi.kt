package tracking

import com.zalnonia.jioembibe.track.domain.PracticeResponse
import com.zalnonia.jioembibe.track.domain.TimelineSummary
import com.zalnonia.jioembibe.track.domain.TodayHourObject
import com.zalnonia.jioembibe.track.domain.TodayResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The student timeline's service: today's activity, summaries by date type, the hours of one day
 * and the questions of one practice session.
 */
interface TrackApi {
    @GET("user_tracker/v1/timeline/today")
    suspend fun getTodaysData(@Query("timestamp") timestamp: String): Response<TodayResponse>

    @GET("user_tracker/v1/timeline/summary")
    suspend fun getSummaryData(@Query("date_type") dateType: String, @Query("date") date: String): Response<TimelineSummary>

    @GET("user_tracker/v1/timeline/hourly")
    suspend fun getHourlyData(@Query("date") date: String): Response<TodayHourObject>

    @GET("user_tracker/v2/timeline/practice")
    suspend fun getPracticeDataV2(@Query("session_id") sessionId: String): Response<PracticeResponse>
}
