/*
 * Fetches home sections for a section and subject path pair and adds each map entry as a query
 * parameter.
 */
package app.network.home;

import com.zalnonia.jioembibe.common.domain.model.Section;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface HomeSectionApi {
    /**
     * Both path values must be non-null; a null key or value in the map also makes Retrofit throw.
     */
    @GET("fiber_ms/v2/home/{section}/{subject}")
    Object getHomeSections(@Path("section") String section, @Path("subject") String subject, @QueryMap HashMap<String, String> hashMap, Continuation<? super Response<List<Section>>> continuation);
}
