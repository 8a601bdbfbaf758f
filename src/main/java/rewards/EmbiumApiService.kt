package rewards

import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The events service: a batch of stored events, and the Embium transaction that spends or awards
 * Embiums for an event on an object.
 */
interface EmbiumApiService {
    @POST("de/events/push/bulk/v2")
    suspend fun pushBulkEvents(
        @Header("zalnonia-token") token: String,
        @Query("topic") topic: String?,
        @Query("namespace") namespace: String?,
        @Body body: ArrayList<JsonObject>
    ): Response<ResponseBody>

    @POST("embium/transaction/service/embiums")
    suspend fun consumeEmbiums(
        @Query("event_id") eventId: String,
        @Query("object_id") objectId: String,
        @Body body: RequestBody
    ): Response<EmbiumResponse>
}
