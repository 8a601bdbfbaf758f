package app.network.api;

import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.onboarding.domain.AppVersionResponse;
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew;
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest;
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationResponse;
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * General endpoints: app versions, notification preferences, country goals and sign-in.
 * getAppVersions uses a full URL rather than a path, so it does not depend on the base the other
 * calls share. getCountryGoals and getCountryGoalsAgain map exactly the same request. Their path
 * has a fixed language segment, while locale is sent separately as a query parameter. The
 * notification preference GET and POST share one path and response type. signIn sends only the
 * org-token header and returns OtpResponseNew.
 */
public interface GeneralApi {

    /**
     * Get the app version details of the app.
     *
     * @param cont The continuation of the current thread
     * @return The AppVersionResponse object
     */
    @GET("https://storage.app.example/homework/versions.json")
    Object getAppVersions(
            Continuation<? super Response<AppVersionResponse>> cont
    );

    /**
     * Set the notification preferences of the user
     *
     * @param request request containing the notification preferences
     * @param authToken the auth token of the user
     * @param cont The continuation of the current thread
     * @return The response of the API in form of a Response object
     */
    @POST("notification-ms-v2/notification-preferences")
    Object updateNotificationPreferences(
            @Body PersonalRecommendationRequest request,
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<PersonalRecommendationResponse>> cont
    );

    /**
     * Get the country goals for the user
     *
     * @param locale The locale of the user
     * @param orgToken The token which is based on the organization of the user
     * @param cont The continuation of the current thread
     * @return The CountryGoalResponseV2 object which holds the country goals
     */
    @GET("content_ms_fiber/v1/zalnonia/en/fiber-countries-goals-exams-v2")
    Object getCountryGoals(
            @Query("locale") String locale,
            @Header("org-token") String orgToken,
            Continuation<? super Response<CountryGoalResponseV2>> cont
    );

    /**
     * Get the notification preferences of the user
     *
     * @param authToken the auth token of the user
     * @param cont The continuation of the current thread
     * @return The PersonalRecommendationResponse object which holds the notification preferences of the user
     */
    @GET("notification-ms-v2/notification-preferences")
    Object getNotificationPreferences(
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<PersonalRecommendationResponse>> cont
    );

    /**
     * Get the country goals for the user
     *
     * @param locale The locale of the user
     * @param orgToken The token which is based on the organization of the user
     * @param cont The continuation of the current thread
     * @return The CountryGoalResponseV2 object which holds the country goals
     */
    @GET("content_ms_fiber/v1/zalnonia/en/fiber-countries-goals-exams-v2")
    Object getCountryGoalsAgain(
            @Query("locale") String locale,
            @Header("org-token") String orgToken,
            Continuation<? super Response<CountryGoalResponseV2>> cont
    );

    /**
     * Sign in the user
     *
     * @param sigInRequest request containing the sign-in details
     * @param orgToken the token which is based on the organization of the user
     * @param cont The continuation of the current thread
     * @return The OtpResponseNew object
     */
    @POST("user_auth_ms/sign-in")
    Object signIn(
            @Body SigninRequest sigInRequest,
            @Header("org-token") String orgToken,
            Continuation<? super Response<OtpResponseNew>> cont
    );
}
