/*
 * Declares suspendable Retrofit GET calls for topic, chapter and related coobo content. Each
 * returns a Response wrapper, so callers check the HTTP status before using the body.
 */
package app.network.home;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.model.RelatedCoobos;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CoobosApi {
    @GET("fiber_ms/topic/coobos")
    Object getTopicCoobos(@Query("learnmap_id") String learnmapId, Continuation<? super Response<List<Content>>> continuation);

    @GET("fiber_ms/coobo")
    Object getCoobo(@Query("coobo_id") String cooboId, @Query("exam_code") String examCode, Continuation<? super Response<Content>> continuation);

    /**
     * offset and size are boxed Integers, so passing null drops them from the query instead of
     * sending a value.
     */
    @GET("fiber_ms/coobos/related")
    Object getRelatedCoobos(@Query("coobo_id") String cooboId, @Query("exam_code") String examCode, @Query("offset") Integer offset, @Query("size") Integer size, Continuation<? super Response<RelatedCoobos>> continuation);

    @GET("fiber_ms/chapter/coobos")
    Object getChapterCoobos(@Query("learnmap_id") String learnmapId, Continuation<? super Response<List<Content>>> continuation);
}
