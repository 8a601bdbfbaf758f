/*
 * Declares a Retrofit interface with two POST calls, one that pushes a batch of JSON events and
 * one that posts a transaction along with device details. Each method takes a Kotlin Continuation
 * as its last parameter, so it is the Java form of a suspend function. Each yields the raw
 * Response, leaving the caller to check the status and read the body.
 */
package app.rewards;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public interface EventService {

    /**
     * The topic and namespace are sent as query parameters, and the whole list is serialized as
     * one JSON array body.
     */
    @POST("de/events/push/bulk/v2")
    Object pushBulkEvents(
            @Header("zalnonia-token") String zalnonia_token,
            @Query("topic") String topic,
            @Query("namespace") String namespace,
            @Body ArrayList<JsonObject> body,
            Continuation<? super Response<ResponseBody>> cc
    );

    /**
     * The device and app details travel as separate headers, the event, locale and object ids as
     * query parameters, and the body is passed as an already built RequestBody.
     */
    @POST("embium/transaction/service/embiums")
    Object postEmbiumTransaction(
            @Header("zalnonia-token") String token,
            @Header("app_version")  String appVersion,
            @Header("platform")     String platform,
            @Header("os_version")   String osVersion,
            @Header("device_model") String deviceModel,
            @Header("device_brand") String deviceBrand,
            @Header("device_type")  String deviceType,
            @Query("event_id") String eventId,
            @Query("locale") String locale,
            @Query("object_id") String objectId,
            @Body RequestBody body,
            Continuation<? super Response<ResponseBody>> cc
    );
}
