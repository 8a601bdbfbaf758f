package mapping

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET

/**
 * The source-mapping settings service: the timeline's configuration that
 * SourceMappingConfigRemoteDataSource fetches.
 */
interface SourceMappingApi {
    @GET("user_tracker/v1/timeline/config")
    suspend fun getTimelineConfig(): Response<JsonObject>
}
