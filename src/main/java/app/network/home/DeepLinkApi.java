/*
 * Posts a body of any type, serialized by Retrofit's configured converter, and suspends until the
 * deep-link response arrives.
 */
package app.network.home;

import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface DeepLinkApi {
    @POST("user_tracker/deep-link/url")
    Object getDeepLink(@Body Object body, Continuation<? super Response<DeepLinkResponse>> continuation);
}
