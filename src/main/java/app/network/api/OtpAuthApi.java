package app.network.api;

import com.zalnonia.jioembibe.common.domain.model.auth.SigninResponse;
import com.zalnonia.jioembibe.onboarding.domain.FeedbackReasonsResponse;
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest;
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest;
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse;
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew;
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew;
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest;
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest;
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse;
import com.zalnonia.jioembibe.onboarding.domain.SignInResponse;
import com.zalnonia.jioembibe.onboarding.domain.UserFeedbackResponse;
import com.zalnonia.jioembibe.onboarding.domain.delete.DeleteOrDeactivateSendOtpResponse;
import com.zalnonia.jioembibe.onboarding.domain.delete.FeedbackRequest;
import com.zalnonia.jioembibe.onboarding.domain.delete.OtpVerifyRequest;
import com.zalnonia.jioembibe.onboarding.domain.delete.RestoreAccountResponse;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface OtpAuthApi {
    /**
     * API to send the OTP to the provided mobile number for deactivating the account
     *
     * @param locale The current language in the app
     * @param mobile The mobile number
     * @param operationType The type of operation being done
     * @param deleteSendOtpRequest The feedback request
     * @param continuation The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("user_auth_ms/send_deactivate_otp")
    Object sendDeactivateOtp(
            @Query("locale") String locale,
            @Query("mobile") String mobile,
            @Query("operation_type") String operationType,
            @Body FeedbackRequest deleteSendOtpRequest,
            Continuation<? super Response<DeleteOrDeactivateSendOtpResponse>> continuation
    );

    /**
     * API to signup a new user
     *
     * @param newSignUpBodyRequest The request object containing the user details
     * @param orgToken             The token which is based on the organization of the user
     * @param currentOrigin        The origin of the application
     * @param continuation         The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("/user_auth_ms/sign-up")
    Object signUp(
            @Body NewSignUpBodyRequest newSignUpBodyRequest,
            @Header("org-token") String orgToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<NewSignUpBodyResponse>> continuation
    );

    /**
     * API to send the OTP for sign-in authentication
     *
     * @param otpRequest The sign-in request object
     * @param orgToken   The token which is based on the organization of the user
     * @param origin     The origin of the application
     * @param locale     The current language in the app
     * @param continuation The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("/user_auth_ms/send-login-otp")
    Object sendLoginOtp(
            @Body NewSignInRequest otpRequest,
            @Header("org-token") String orgToken,
            @Header("origin") String origin,
            @Query("locale") String locale,
            Continuation<? super Response<SignInResponse>> continuation
    );

    /**
     * API to resend the OTP
     *
     * @param otpToken            The user's OTP token
     * @param currentOrigin       The origin of the application
     * @param locale              The current language in the app
     * @param continuation        The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("/user_auth_ms/resend_otp")
    Object resendOtp(
            @Header("otp-token") String otpToken,
            @Header("origin") String currentOrigin,
            @Query("locale") String locale,
            Continuation<? super Response<OtpResponseNew>> continuation
    );


    /**
     * API to reset a user's password
     *
     * @param resetPasswordRequest The request object containing the new password details
     * @param resetToken           The token required for password reset verification
     * @param currentOrigin        The origin of the application
     * @param continuation         The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("user_auth_ms/reset_password")
    Object resetPassword(
            @Body ResetPasswordRequest resetPasswordRequest,
            @Header("zalnonia-password-reset-token") String resetToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<ResetPasswordResponse>> continuation
    );

    /**
     * API to restore a deactivated user account
     *
     * @param restoreAccount The auth token of the user
     * @param restoreProfiles Whether to restore the profiles or not
     * @param continuation The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @PUT("user_auth_ms/restore_account")
    Object restoreAccount(
            @Header("zalnonia-token") String restoreAccount,
            @Query("restore_profiles") boolean restoreProfiles,
            Continuation<? super Response<RestoreAccountResponse>> continuation
    );

    /**
     * API to send OTP for password reset
     *
     * @param resetOtpRequest The password reset OTP request object
     * @param orgToken        The organization token
     * @param currentOrigin   The origin of the application
     * @param continuation    The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("user_auth_ms/send_password_reset_otp")
    Object sendPasswordResetOtp(
            @Body ResetOtpRequest resetOtpRequest,
            @Header("org-token") String orgToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<OtpResponseNew>> continuation
    );

    /**
     * API to report a mobile issue or feedback
     *
     * @param payload            The form fields containing the issue details
     * @param currentOrigin      The origin of the application
     * @param authToken          The auth token of the user
     * @param continuation       The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @FormUrlEncoded
    @POST("/coobo_ms/report-mobile-issue")
    Object reportMobileIssue(
            @FieldMap Map<String, String> payload,
            @Header("origin") String currentOrigin,
            @Header("zalnonia-token") String authToken,
            Continuation<? super Response<UserFeedbackResponse>> continuation
    );

    /**
     * API to verify the OTP for account deactivation
     *
     * @param otpToken           The user's OTP token
     * @param locale             The current language in the app
     * @param verifyOtpRequest   The request object containing the OTP verification details
     * @param continuation       The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @HTTP(
            path = "user_auth_ms/verify_deactivate_otp",
            method = "DELETE",
            hasBody = true
    )
    Object verifyDeactivateOtp(
            @Header("otp-token") String otpToken,
            @Query("locale") String locale,
            @Body OtpVerifyRequest verifyOtpRequest,
            Continuation<? super Response<SigninResponse>> continuation
    );

    /**
     * API to resend the OTP for a specific token and locale
     *
     * @param otpToken     The user's OTP token
     * @param locale       The current language in the app
     * @param continuation The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("user_auth_ms/resend_otp")
    Object resendOtpWithToken(
            @Header("otp-token") String otpToken,
            @Query("locale") String locale,
            Continuation<? super Response<SigninResponse>> continuation
    );

    /**
     * API to verify the OTP for password reset
     *
     * @param otpVerifyRequest  The request object containing the OTP verification details
     * @param otpToken          The user's OTP token
     * @param currentOrigin     The origin of the application
     * @param continuation      The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("user_auth_ms/verify_password_reset_otp")
    Object verifyPasswordResetOtp(
            @Body OtpRequestNew otpVerifyRequest,
            @Header("otp-token") String otpToken,
            @Header("origin") String currentOrigin,
            Continuation<? super Response<OtpResponseNew>> continuation
    );

    /**
     * API to get the feedback reasons based on the locale and operation type
     *
     * @param locale            The current language in the app
     * @param operationType     The type of operation being performed
     * @param continuation      The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object, which includes the feedback reasons
     */
    @GET("user_auth_ms/account_operation_feedback")
    Object getAccountOperationFeedback(
            @Query("locale") String locale,
            @Query("operation_type") String operationType,
            Continuation<? super Response<FeedbackReasonsResponse>> continuation
    );

    /**
     * Verify the OTP sent to the user
     *
     * @param otpVerifyRequest The request object containing the OTP verification details
     * @param otpToken          The user's OTP token
     * @param origin            The origin of the application
     * @param continuation      The continuation function to resume the coroutine
     * @return The response of the API in form of a Response object
     */
    @POST("/user_auth_ms/verifyOtp")
    Object verifyOtp(
            @Body OtpRequestNew otpVerifyRequest,
            @Header("otp-token") String otpToken,
            @Header("origin") String origin,
            Continuation<? super Response<OtpResponseNew>> continuation
    );
}
