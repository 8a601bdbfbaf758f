package app.network.api;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse;
import com.zalnonia.jioembibe.common.domain.segment.GetSessionIdResponse;
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse;
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest;
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse;
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest;
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenResponse;
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse;
import com.zalnonia.jioembibe.onboarding.domain.SSOTokenResponse;
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest;
import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest;
import com.zalnonia.jioembibe.onboarding.domain.SkipPasswordResponse;
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse;
import com.zalnonia.jioembibe.onboarding.domain.SuccessStoryResponse;
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest;
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountResponse;
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest;
import com.zalnonia.jioembibe.onboarding.domain.UserExistRequest;
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew;

import app.rewards.RewardListResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Account, profile, password and order endpoints. Most take the auth token header, but
 * checkUserExists and checkUserExistsSecondary take an org-token instead, and
 * checkOrganizationExists and getSuccessStories take no token at all. Some paths start with '/'
 * and some do not, so keep each path exactly as written. updateAccount (PUT) and
 * updateAccountWithOtp (POST) use the same path and differ only by method and the otp-token
 * header. getSkipPasswordCount is a PUT, not a GET, despite its name. In getSubscribedOrders the
 * map named headersMap is sent as query parameters, not headers. downloadOrderInvoice returns the
 * raw ResponseBody, so the bytes are read as they are, with no model parsing.
 */
public interface AccountApi {

    /**
     * Get the connected profiles of the logged-in user
     *
     * @param token The auth token of the logged-in user
     * @param cont The continuation of the current thread
     * @return The ConnectedProfileResponse object
     */
    @GET("/user_auth_ms/connected_profiles")
    Object getConnectedProfiles(
            @Header("zalnonia-token") String token,
            Continuation<? super Response<ConnectedProfileResponse>> cont
    );

    /**
     * Send the FCM token to the server
     *
     * @param authToken The auth token of the logged-in user
     * @param newFcmTokenRequest The FCM token request object
     * @param currentOrigin The current origin URL
     * @param cont The continuation of the current thread
     * @return The NewFcmTokenResponse object
     */
    @POST("/emtap-recommendation-engine-v2/fcm-token")
    Object sendFcmToken(
            @Header("zalnonia-token") String authToken,
            @Body NewFcmTokenRequest newFcmTokenRequest,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<NewFcmTokenResponse>> cont
    );

    /**
     * Get the SSO token for the logged-in user
     *
     * @param token The auth token of the logged-in user
     * @param origin The origin URL
     * @param cont The continuation of the current thread
     * @return The SSOTokenResponse object
     */
    @POST("/user_auth_ms/sso/token")
    Object getSsoToken(
            @Header("zalnonia-token") String token,
            @Header("origin") String origin,
            Continuation<? super Response<SSOTokenResponse>> cont
    );

    /**
     * Gets a list of success stories
     *
     * @return SuccessStoryResponse
     */
    @GET("/success-stories/api/v2/success-stories/")
    Object getSuccessStories(
            Continuation<? super Response<SuccessStoryResponse>> cont
    );

    /**
     * Updates the account information
     *
     * @param authToken The auth token of the logged-in user
     * @param updateAccountInfoRequest The object to be passed to update the account information
     * @param locale The locale of the app
     * @param cont The continuation of the current thread
     * @return The UpdateAccountResponse object
     */
    @PUT("user_auth_ms/update_login")
    Object updateAccount(
            @Header("zalnonia-token") String authToken,
            @Body UpdateAccountInfoRequest updateAccountInfoRequest,
            @Query("locale") String locale,
            Continuation<? super Response<UpdateAccountResponse>> cont
    );

    /**
     * Add a new profile to the logged-in user
     *
     * @param newAddProfileRequest The object to be passed to add a new profile
     * @param authToken The auth token of the logged-in user
     * @param origin The origin URL
     * @param cont The continuation of the current thread
     * @return The NewAddProfileResponse object
     */
    @POST("/user_auth_ms/add_profile")
    Object addProfile(
            @Body NewAddProfileRequest newAddProfileRequest,
            @Header("zalnonia-token") String authToken,
            @Header("origin") String origin,
            Continuation<? super Response<NewAddProfileResponse>> cont
    );

    /**
     * The logged-in user can sign-out from the account
     *
     * @param authToken The auth token of the logged-in user
     * @param signOutRequest The object to be passed to sign out from the account
     * @param origin The origin URL
     * @param cont The continuation of the current thread
     * @return The CommonApiResponse object
     */
    @POST("user_auth_ms/sign-out")
    Object signOut(
            @Header("zalnonia-token") String authToken,
            @Body SignOutRequest signOutRequest,
            @Header("origin") String origin,
            Continuation<? super Response<CommonApiResponse>> cont
    );

    /**
     * The logged-in user can download an order
     *
     * @param authToken The auth token of the logged-in user
     * @param orderId The order ID of the order to be downloaded
     * @param cont The continuation of the current thread
     * @return The ResponseBody object with the downloaded content
     */
    @GET("subscription/order/{orderId}/download")
    Object downloadOrderInvoice(
            @Header("zalnonia-token") String authToken,
            @Path("orderId") String orderId,
            Continuation<? super Response<ResponseBody>> cont
    );

    /**
     * Update the account information of the logged-in user using an OTP token.
     *
     * @param otpToken The OTP token
     * @param authToken The auth token of the logged-in user
     * @param updateAccountInfoRequest The object to be passed to update the account information
     * @param locale The locale of the app
     * @param cont The continuation of the current thread
     * @return The UpdateAccountResponse object
     */
    @POST("user_auth_ms/update_login")
    Object updateAccountWithOtp(
            @Header("otp-token") String otpToken,
            @Header("zalnonia-token") String authToken,
            @Body UpdateAccountInfoRequest updateAccountInfoRequest,
            @Query("locale") String locale,
            Continuation<? super Response<UpdateAccountResponse>> cont
    );

    /**
     * Sends no auth token; the invite code is placed in the URL path.
     */
    @GET("narad/homework-app/v1/validate-invite-code/{orgCode}")
    Object validateInviteCode(@Path("orgCode") String orgCode, Continuation<? super Response<ClassRoomResponse>> continuation);

    /**
     * Same path, method and parameters as checkUserExistsSecondary, so the two send identical
     * requests.
     */
    @POST("/user_auth_ms/exists")
    Object checkUserExists(
            @Body UserExistRequest userExistRequest,
            @Header("org-token") String orgToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<UserExistsResponseNew>> cont
    );

    /**
     * The header is spelled "Origin" here and "origin" elsewhere. HTTP header names ignore case,
     * so this is the same header.
     */
    @GET("/user_auth_ms/organization/exists")
    Object checkOrganizationExists(
            @Header("Origin") String currentOrigin,
            Continuation<? super Response<OrgResponse>> cont
    );

    /**
     * Get the skip-password count information of the logged-in user.
     *
     * @param authToken The auth token of the logged-in user
     * @param cont The continuation of the current thread
     * @return The SkipPasswordResponse object with the skip count information
     */
    @PUT("user_auth_ms/skip_password/count")
    Object getSkipPasswordCount(
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<SkipPasswordResponse>> cont
    );

    /**
     * Get the embiums of the user
     *
     * @param authToken The auth token of the logged-in user
     * @param cont The continuation of the current thread
     * @return The RewardListResponse object
     */
    @GET("embium/transaction/service/embiums")
    Object getEmbiums(
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<RewardListResponse>> cont
    );

    /**
     * Set a password that was skipped earlier, using the skip-password token.
     *
     * @param skippedPasswordToken The skip-password token
     * @param authToken The auth token of the logged-in user
     * @param setSkippedPasswordRequest The object to be passed to set the skipped password
     * @param cont The continuation of the current thread
     * @return The SkipPasswordResponse object
     */
    @PUT("user_auth_ms/skip_password/password")
    Object setSkippedPassword(
            @Header("skip-password-token") String skippedPasswordToken,
            @Header("zalnonia-token") String authToken,
            @Body SetSkippedPasswordRequest setSkippedPasswordRequest,
            Continuation<? super Response<SkipPasswordResponse>> cont
    );

    /**
     * Edits the profile for the logged-in user
     *
     * @param authToken The auth token of the logged-in user
     * @param newEditProfileRequest The object to be passed to edit the profile
     * @param currentOrigin The origin URL
     * @param cont The continuation of the current thread
     * @return The NewEditProfileResponse object
     */
    @PUT("/user_auth_ms/edit_profile")
    Object editProfile(
            @Header("zalnonia-token") String authToken,
            @Body NewEditProfileRequest newEditProfileRequest,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<NewEditProfileResponse>> cont
    );

    /**
     * Update the password of the logged-in user
     *
     * @param authToken The auth token of the logged-in user
     * @param updatePasswordRequest The object to be passed in to update the password
     * @param locale The locale of the app
     * @param cont The continuation of the current thread
     * @return The UpdateAccountResponse object
     */
    @PUT("user_auth_ms/update_password")
    Object updatePassword(
            @Header("zalnonia-token") String authToken,
            @Body UpdatePasswordRequest updatePasswordRequest,
            @Query("locale") String locale,
            Continuation<? super Response<UpdateAccountResponse>> cont
    );

    /**
     * Get the subscribed orders
     *
     * @param authToken The auth token of the logged-in user
     * @param headersMap The query parameters of the request
     * @param cont The continuation of the current thread
     * @return The SubscribedOrderResponse object with the subscribed orders
     */
    @GET("subscription/order")
    Object getSubscribedOrders(
            @Header("zalnonia-token") String authToken,
            @QueryMap Map<String, String> headersMap,
            Continuation<? super Response<SubscribedOrderResponse>> cont
    );

    /**
     * Check if a user exists
     *
     * @param userExistRequest The object to be passed in to check if the user exists
     * @param orgToken The org token
     * @param currentOrigin The origin URL
     * @param cont The continuation of the current thread
     * @return The UserExistsResponseNew object
     */
    @POST("/user_auth_ms/exists")
    Object checkUserExistsSecondary(
            @Body UserExistRequest userExistRequest,
            @Header("org-token") String orgToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<UserExistsResponseNew>> cont
    );

    /**
     * Get the session ID of the logged-in user
     *
     * @param authToken The auth token of the logged-in user
     * @param cont The continuation of the current thread
     * @return The GetSessionIdResponse object to get the session ID
     */
    @GET("user_auth_ms/get-session")
    Object getSessionId(
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<GetSessionIdResponse>> cont
    );


    /**
     * Static form of editProfile that takes the API instance explicitly and picks the origin from
     * the mask i. The argument o is not read.
     */
    final class DefaultImpls {

        /**
         * Edits the profile for the logged-in user.
         * When bit 4 of the mask is set the origin is "https://beta.learning.example",
         * otherwise the currentOrigin passed in.
         *
         * @param authToken The auth token of the logged-in user
         * @param newEditProfileRequest The object to be passed to edit the profile
         * @param currentOrigin The origin URL
         * @param continuation The continuation of the current thread
         * @param i The mask of the function
         * @return The NewEditProfileResponse object
         */
        public static Object editProfile(AccountApi accountApi, String authToken,
                                         NewEditProfileRequest newEditProfileRequest,
                                         String currentOrigin,
                                         Continuation continuation,
                                         int i,
                                         Object o) {
            // Only the bit with value 4 is tested. For example, i = 5 (binary 101) sends the fixed
            // origin, and i = 3 (binary 011) sends the currentOrigin passed in.
            if ((i & 4) != 0) {
                currentOrigin = "https://beta.learning.example";
            }
            // Delegates to the interface method, so the request is the same as a direct call with
            // the origin chosen above.
            return accountApi.editProfile(authToken, newEditProfileRequest, currentOrigin, continuation);
        }
    }
}
