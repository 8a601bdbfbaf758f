/*
 * Declares Retrofit endpoints for live-class data, each a suspend-style method taking a Kotlin
 * Continuation and returning Object, so callers invoke them from coroutines and receive a
 * retrofit2 Response wrapping the parsed body. The renlerel GET calls pass every filter through a
 * single query map, while the csp-courses calls bind classId into the path; the two POST calls
 * send their request object as the JSON body.
 */
package api.renlerel;

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPCourcesResponse;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPScheduledCoursesItem;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest;
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchResponse;
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LiveClassApi {

    /**
     * Returns a list of carousels, whereas the page variant returns a single one, both built from
     * the same caller-supplied query map.
     */
    @GET("userhome/renlerel/v1")
    Object getRenleRel(@QueryMap Map<String, String> queryMap, Continuation<? super Response<ArrayList<Carousel>>> $completion);

    @GET("userhome/renlerel/v1/page")
    Object getLiveClassPage(@QueryMap Map<String, String> queryMap, Continuation<? super Response<Carousel>> $completion);

    @GET("userhome/renlerel/v1/in-class-performance")
    Object getInClassPerformance(@QueryMap Map<String, String> queryMap, Continuation<? super Response<LiveClassModel>> $completion);



    /**
     * Pre- and post-summary share the ELCDataModel response type and differ only in the v2 path
     * they call.
     */
    @GET("userhome/renlerel/v2/detail/presummary")
    Object getPreSummary(@QueryMap Map<String, String> queryMap, Continuation<? super Response<ELCDataModel>> $completion);

    @GET("userhome/renlerel/v2/detail/postsummary")
    Object getPostSummary(@QueryMap Map<String, String> queryMap, Continuation<? super Response<ELCDataModel>> $completion);

    /**
     * The response is parsed into the same NotifyMeRequest type that is sent.
     */
    @POST("userhome/v1/registerClass")
    Object registerClass(@Body NotifyMeRequest notifyMeRequest, Continuation<? super Response<NotifyMeRequest>> $completion);

    @POST("coobo_ms/csp-courses/register")
    Object registerCspBatch(@Body RegisterBatchRequest registerBatchRequest, Continuation<? super Response<RegisterBatchResponse>> $completion);
    /**
     * from and to are sent as numeric query values, and classId is substituted into the path
     * segment.
     */
    @GET("coobo_ms/csp-courses/{classId}/schedule")
    Object getCspSchedule(
            @Path("classId") String classId,
            @Query("from") long from,
            @Query("to") long to,
            Continuation<? super Response<ArrayList<CSPScheduledCoursesItem>>> $completion);

    @GET("coobo_ms/csp-courses/{classId}")
    Object getCspCourses(@Path("classId") String classId, Continuation<? super Response<CSPCourcesResponse>> $completion);

}
