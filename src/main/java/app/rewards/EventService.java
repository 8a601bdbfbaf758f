package app.rewards;

import com.google.gson.JsonObject;

import http.BodyParam;
import http.Header;
import http.POST;
import http.QueryParam;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reward event endpoints. The trailing Continuation makes each method a suspend function to Kotlin
 * callers, so the Object result is either the response or the coroutine suspension marker.
 */
public interface EventService {

    /**
     * Sends a batch of event objects in one request, with topic and namespace as query parameters.
     */
    @POST("de/events/push/bulk/v2")
    Object pushBulkEvents(
            @Header("zalnonia-token") String zalnonia_token,
            @QueryParam("topic") String topic,
            @QueryParam("namespace") String namespace,
            @BodyParam ArrayList<JsonObject> body,
            Continuation<? super Response<ResponseBody>> cc
    );

    /**
     * The body is a prebuilt RequestBody, so the caller handles its serialization and content
     * type.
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
            @QueryParam("event_id") String eventId,
            @QueryParam("locale") String locale,
            @QueryParam("object_id") String objectId,
            @BodyParam RequestBody body,
            Continuation<? super Response<ResponseBody>> cc
    );
}
