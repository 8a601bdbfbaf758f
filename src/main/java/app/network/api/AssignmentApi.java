/*
 * Declares Retrofit HTTP calls for student assignments and classrooms: submitting and fetching
 * assignments, listing school homework with filters and paging, and joining, leaving and listing
 * classrooms. Each method takes a Kotlin Continuation as its last parameter and returns Object,
 * the shape of a Kotlin suspend function, so callers await a Retrofit Response holding the typed
 * body. Only the three classroom calls carry the zalnonia-token header.
 */
package app.network.api;

import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentDetailsResponse;
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest;
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitResponse;
import com.zalnonia.jioembibe.onboarding.domain.ClassDataItem;
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomListResponse;
import com.zalnonia.jioembibe.onboarding.domain.HwAssignmentListResponse;
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest;
import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest;
import com.zalnonia.jioembibe.onboarding.domain.goals.ClassRoomListRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface AssignmentApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than its host root.
     */
    @POST("userhome/v1/assignmentSubmission")
    Object submitAssignment(
            @Body AssignmentSubmitRequest request,
            Continuation<? super Response<AssignmentSubmitResponse>> continuation
    );

    @GET("userhome/v1/assignments")
    Object getAssignmentDetails(
            @Query("assignmentId") String assignmentId,
            @Query("type") String type,
            Continuation<? super Response<AssignmentDetailsResponse>> continuation
    );

    @POST("narad/homework-app/v1/student/join-classroom")
    Object joinClassroom(
            @Header("zalnonia-token") String authToken,
            @Body JoinClassRoomRequest request,
            Continuation<? super Response<ClassDataItem>> continuation
    );

    /**
     * The reply body is typed as a plain String, so the Retrofit converter in use must be able to
     * produce a String.
     */
    @PUT("narad/homework-app/v1/student/leave-classroom")
    Object leaveClassroom(
            @Header("zalnonia-token") String authToken,
            @Body LeaveClassRoomRequest request,
            Continuation<? super Response<String>> continuation
    );

    /**
     * page and pageSize are primitive ints and are always sent; Retrofit omits any String query
     * parameter passed as null, so unused filters such as the due-date range can be dropped.
     */
    @GET("userhome/school-homeworks")
    Object getSchoolHomeworks(
            @Query("goalCode") String goalCode,
            @Query("examCode") String examCode,
            @Query("status") String status,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("classId") String classId,
            @Query("startDueDate") String startDueDate,
            @Query("endDueDate") String endDueDate,
            @Query("assignmentTypes") String assignmentTypes,
            Continuation<? super Response<HwAssignmentListResponse>> continuation
    );

    /**
     * Listing is done with POST so the filter travels in the request body instead of the query
     * string.
     */
    @POST("narad/homework-app/v1/student/classes")
    Object getClassrooms(
            @Header("zalnonia-token") String authToken,
            @Body ClassRoomListRequest request,
            Continuation<? super Response<ClassRoomListResponse>> continuation
    );
}
