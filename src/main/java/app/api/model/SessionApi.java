/*
 * Declares one suspend-style GET that fetches the session, wrapped in a Retrofit Response.
 */
package app.api.model;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface SessionApi {
    @GET("user_auth_ms/get-session")
    Object getSession(Continuation<? super Response<GetSessionIdResponse>> continuation);
}
