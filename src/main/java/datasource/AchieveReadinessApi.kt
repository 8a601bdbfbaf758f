package datasource

import com.zalnonia.jioembibe.learn.domain.Readiness
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Achieve landing's service: the learner's predicted and projected grades for an exam and goal.
 */
interface AchieveReadinessApi {
    @GET("fiber_ms/readiness")
    suspend fun getReadiness(
        @Query("type") type: String,
        @Query("subsection_key_id") subsection_key_id: String,
        @Query("goal_code") goal_code: String
    ): Response<Readiness>
}
