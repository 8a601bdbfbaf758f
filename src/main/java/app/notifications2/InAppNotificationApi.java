/*
 * Declares Retrofit endpoints for listing, marking read and deleting in-app notifications, plus
 * fetching and updating one message from a separate in-app message service. Each method takes a
 * Continuation last, the shape of a Kotlin suspend function, so Retrofit runs the call without
 * blocking and resumes the caller with the result. Wrapping bodies in Response hands non-2xx
 * status codes to the caller instead of throwing.
 */
package app.notifications2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Query;

import app.api.model.NotificationDeleteRequest;
import app.api.model.NotificationDeleteResponse;
import app.api.model.NotificationReadRequest;
import app.api.model.NotificationResponse;
import com.zalnonia.jioembibe.elrazo.data.remote.model.EmtapUnreadNotificationResponse;
import com.zalnonia.jioembibe.elrazo.data.remote.model.PostElraZoResponse;
import request.NotificationStatusRequest;
import retrofit2.http.PATCH;

public interface InAppNotificationApi {

    @HTTP(hasBody = true, method = "DELETE", path = "notification-ms-v2/in-app?")
    Object deleteInAppNotifications(@Body NotificationDeleteRequest notificationDeleteRequest, Continuation<? super Response<NotificationDeleteResponse>> continuation);

    /**
     * Sends the read request as a PATCH body to the same path used for listing and deleting.
     */
    @HTTP(hasBody = true, method = "PATCH", path = "notification-ms-v2/in-app?")
    Object updateInAppNotifications(@Body NotificationReadRequest notificationReadRequest, Continuation<? super Response<NotificationDeleteResponse>> continuation);

    /**
     * Page and page size are always sent; Retrofit omits a query parameter whose value is null, so
     * a null status or application is left out.
     */
    @GET("notification-ms-v2/in-app?")
    Object getInAppNotificationsByStatus(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status, @Query("application") String application, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * Same listing as above, without a status filter.
     */
    @GET("notification-ms-v2/in-app?")
    Object getInAppNotifications(@Query("page") int page, @Query("pageSize") int pageSize, @Query("application") String application, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * The learner's first EmTap in-app message (an ElraZo card) with the given status, UNREAD for
     * the one to show next; no payload when there is none.
     */
    @GET("emtap-inapp-ms/in-app-message")
    Object getUnreadInAppNotification(@Query("status") String status, Continuation<? super Response<EmtapUnreadNotificationResponse>> continuation);

    /** Sets one EmTap in-app message's status (READ once it has been opened). */
    @PATCH("emtap-inapp-ms/in-app-message")
    Object postNotificationStatus(@Body NotificationStatusRequest request, Continuation<? super Response<PostElraZoResponse>> continuation);
}
