package com.zalnonia.jioembibe.onboarding.data.sigup

import androidx.lifecycle.liveData
import app.onboarding.OnBoardingRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * The sign-up side of the onboarding calls (the extensions on OnBoardingRepository in this
 * package), each answer turned into a DataWrapper: SUCCESS with the body, else ERROR with the
 * message the server's error body gives (ApiErrorHandler.parseErrorResponse). The lookups
 * SignUpUseCase hands on as they are come as LiveData that starts with LOADING; the ones it
 * retries and catches come as one-value flows.
 */
class SignUpRepository(val dataSource: OnBoardingRepository) {

    fun checkUserExists(mobileOrEmail: String, orgToken: String) = liveData {
        emit(DataWrapper.loading())
        emit(wrap(dataSource.checkUserExists(mobileOrEmail, orgToken)))
    }

    fun newAddProfile(zalnoniaToken: String, request: NewAddProfileRequest) = liveData {
        emit(DataWrapper.loading())
        emit(wrap(dataSource.newAddProfile(request, zalnoniaToken)))
    }

    fun setSkippedPassword(skipPasswordToken: String, zalnoniaToken: String, request: SetSkippedPasswordRequest) =
        liveData {
            emit(DataWrapper.loading())
            emit(wrap(dataSource.setSkippedPassword(skipPasswordToken, zalnoniaToken, request)))
        }

    fun newEditProfile(zalnoniaToken: String, request: NewEditProfileRequest) =
        flow { emit(wrap(dataSource.newEditProfile(zalnoniaToken, request))) }

    fun newSignUp(request: NewSignUpBodyRequest, orgToken: String) =
        flow { emit(wrap(dataSource.newSignUp(request, orgToken))) }

    fun newVerifyOtp(otpText: String, otpToken: String) =
        flow { emit(wrap(dataSource.newVerifyOtp(otpText, otpToken))) }

    fun newResendOtp(otpToken: String) = flow { emit(wrap(dataSource.newResendOtp(otpToken))) }

    fun sendPasswordResetOTP(request: ResetOtpRequest, orgToken: String) =
        flow { emit(wrap(dataSource.sendPasswordResetOTP(request, orgToken))) }

    fun resetPassword(request: ResetPasswordRequest, resetToken: String) =
        flow { emit(wrap(dataSource.resetPassword(request, resetToken))) }

    fun verifyPasswordResetOTP(request: OtpRequestNew, otpToken: String) =
        flow { emit(wrap(dataSource.verifyPasswordResetOTP(request, otpToken))) }

    fun newFcmToken(zalnoniaToken: String, request: NewFcmTokenRequest) =
        flow { emit(wrap(dataSource.newFcmToken(zalnoniaToken, request))) }

    private fun <T> wrap(response: Response<T>): DataWrapper<T> {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return DataWrapper(DataWrapper.Status.SUCCESS, body, null, response.code())
        }
        return try {
            dataSource.parseErrorResponse(JSONObject(response.errorBody()?.string() ?: "{}"), response)
        } catch (e: JSONException) {
            dataSource.errorWrapper(response.code(), dataSource.defaultErrorMessage())
        }
    }
}
