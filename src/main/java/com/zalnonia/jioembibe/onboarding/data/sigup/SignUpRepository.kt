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
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest
import com.zalnonia.core.utils.LocaleHelper
import kotlinx.coroutines.flow.flow

/**
 * The sign-up side of the onboarding calls (the extensions on OnBoardingRepository in this
 * package), each answer turned into a DataWrapper by OnBoardingRepository's ApiErrorHandler
 * (execute). The lookups
 * SignUpUseCase hands on as they are come as LiveData that starts with LOADING; the ones it
 * retries and catches come as one-value flows.
 */
class SignUpRepository(val dataSource: OnBoardingRepository) {

    fun checkUserExists(mobileOrEmail: String, orgToken: String) = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.checkUserExists(mobileOrEmail, orgToken) })
    }

    /** The learning outcomes counted so far, for the launcher's counter. */
    fun getSuccessStories() = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.newOnBoardingService.getSuccessStories() })
    }

    /** A new mobile number or email for the login (the server sends it an OTP). */
    fun updateAccountInfo(zalnoniaToken: String, request: UpdateAccountInfoRequest) = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.updateAccountInfo(zalnoniaToken, request, LocaleHelper.currentLocale) })
    }

    /** The new login confirmed with the OTP sent to it (the OTP token goes in its header). */
    fun updateAccountInfoVerifyOtp(otpToken: String, zalnoniaToken: String, request: UpdateAccountInfoRequest) = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.newOnBoardingService.updateAccountWithOtp(otpToken, zalnoniaToken, request, LocaleHelper.currentLocale) })
    }

    fun updatePassword(zalnoniaToken: String, request: UpdatePasswordRequest) = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.updatePassword(zalnoniaToken, request, LocaleHelper.currentLocale) })
    }

    fun newAddProfile(zalnoniaToken: String, request: NewAddProfileRequest) = liveData {
        emit(DataWrapper.loading())
        emit(dataSource.execute { dataSource.newAddProfile(request, zalnoniaToken) })
    }

    fun setSkippedPassword(skipPasswordToken: String, zalnoniaToken: String, request: SetSkippedPasswordRequest) =
        liveData {
            emit(DataWrapper.loading())
            emit(dataSource.execute { dataSource.setSkippedPassword(skipPasswordToken, zalnoniaToken, request) })
        }

    fun newEditProfile(zalnoniaToken: String, request: NewEditProfileRequest) =
        flow { emit(dataSource.execute { dataSource.newEditProfile(zalnoniaToken, request) }) }

    fun newSignUp(request: NewSignUpBodyRequest, orgToken: String) =
        flow { emit(dataSource.execute { dataSource.newSignUp(request, orgToken) }) }

    fun newVerifyOtp(otpText: String, otpToken: String) =
        flow { emit(dataSource.execute { dataSource.newVerifyOtp(otpText, otpToken) }) }

    fun newResendOtp(otpToken: String) = flow { emit(dataSource.execute { dataSource.newResendOtp(otpToken) }) }

    fun sendPasswordResetOTP(request: ResetOtpRequest, orgToken: String) =
        flow { emit(dataSource.execute { dataSource.sendPasswordResetOTP(request, orgToken) }) }

    fun resetPassword(request: ResetPasswordRequest, resetToken: String) =
        flow { emit(dataSource.execute { dataSource.resetPassword(request, resetToken) }) }

    fun verifyPasswordResetOTP(request: OtpRequestNew, otpToken: String) =
        flow { emit(dataSource.execute { dataSource.verifyPasswordResetOTP(request, otpToken) }) }

    fun checkClassRoom(orgCode: String) = flow { emit(dataSource.execute { dataSource.checkClassRoom(orgCode) }) }

    fun newFcmToken(zalnoniaToken: String, request: NewFcmTokenRequest) =
        flow { emit(dataSource.execute { dataSource.newFcmToken(zalnoniaToken, request) }) }
}
