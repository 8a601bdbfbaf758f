/*
 * Turns SignUpRepository calls for sign-up, profile, OTP and password reset into LiveData streams
 * of DataWrapper for the onboarding screens. Some methods hand back the repository's LiveData
 * unchanged. Others collect a repository Flow inside a liveData builder: they emit a LOADING
 * wrapper first, then each value the flow sends, or one ERROR wrapper carrying the exception
 * message if the flow fails. Apart from the repository and defaultToken, the methods share no
 * state, so this class does not force them to be called in any order.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.onboarding.data.sigup.SignUpRepository
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenResponse
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.SkipPasswordResponse
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

class SignUpUseCase(val repository: SignUpRepository) {

    /**
     * Set once from the first entry of AvatarHelper.avatarUrls when the use case is built. Because
     * it is a var, callers can replace it later.
     */
    var defaultToken = AvatarHelper.avatarUrls[0]

    fun checkUserExists(
        mobileOrEmail: String,
        orgToken: String
    ): LiveData<DataWrapper<UserExistsResponseNew>> {
        // This method adds no LOADING or ERROR wrapper. What observers see depends only on the
        // repository's own LiveData.
        return repository.checkUserExists(mobileOrEmail, orgToken)
    }

    /** Whether this app's organisation exists (OrgExistsFlow: LOADING, then up to three tries). */
    @Suppress("UNCHECKED_CAST")
    fun orgExists(): LiveData<DataWrapper<OrgResponse>> =
        liveData<DataWrapper<Any>> { OrgExistsFlow(this@SignUpUseCase)(this) } as LiveData<DataWrapper<OrgResponse>>

    /** The device's push token sent to the profile (NewFcmTokenFlow: LOADING, then up to three tries). */
    fun newFcmToken(zalnoniaToken: String, request: NewFcmTokenRequest): LiveData<DataWrapper<NewFcmTokenResponse?>> =
        liveData { NewFcmTokenFlow(this@SignUpUseCase, zalnoniaToken, request).collectInto(this) }

    fun addProfile(
        zalnoniaToken: String,
        newAddProfileRequest: NewAddProfileRequest
    ): LiveData<DataWrapper<NewAddProfileResponse>> {
        return repository.newAddProfile(zalnoniaToken, newAddProfileRequest)
    }

    /** The profile edit under the name the search screen's goal switch calls it. */
    fun editProfile(zalnoniaToken: String, newEditProfileRequest: NewEditProfileRequest) =
        newEditProfile(zalnoniaToken, newEditProfileRequest)

    fun newEditProfile(
        zalnoniaToken: String,
        newEditProfileRequest: NewEditProfileRequest
    ): LiveData<DataWrapper<NewEditProfileResponse>> {
        return liveData {
            // This wrapper is emitted before the request starts, so observers can show progress.
            // It carries no data and no message.
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            // Because retryWhen always answers false, a failed request is never retried and the
            // exception passes on to catch. The emit inside catch is the flow's own emit, so the
            // ERROR wrapper reaches the LiveData through the same collect as a success. For
            // example, a flow that throws IOException("timeout") leaves observers with LOADING,
            // then ERROR with "timeout". catch does not handle failures thrown by the collect step
            // itself.
            repository.newEditProfile(
                zalnoniaToken, newEditProfileRequest
            ).retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }

    /**
     * Uses the same LOADING-first, no-retry and ERROR handling as newEditProfile. The org token is
     * passed alongside the sign-up body.
     */
    fun newSignUp(newSignUpBodyRequest : NewSignUpBodyRequest, orgToken: String) : LiveData<DataWrapper<NewSignUpBodyResponse>> {
        return liveData {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            repository.newSignUp(newSignUpBodyRequest, orgToken)
                .retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }

    /**
     * Checks the typed OTP against the token it was issued under. A failure shows up as an ERROR
     * wrapper and is not retried.
     */
    fun newVerifyOtp(otpText: String, otpToken: String): LiveData<DataWrapper<OtpResponseNew>> {
        return liveData {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            repository.newVerifyOtp(otpText, otpToken)
                .retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }

    /** Sends the OTP again under the same token, retrying twice (resendOtpFlow). */
    @Suppress("UNCHECKED_CAST")
    fun newResendOtp(otpToken: String): LiveData<DataWrapper<OtpResponseNew>> =
        liveData<DataWrapper<*>> { resendOtpFlow(this, otpToken) } as LiveData<DataWrapper<OtpResponseNew>>

    /** Before a password-reset OTP: whether the login typed (mobile number or email) has an account. */
    fun requestOtp(login: String, orgToken: String) = checkUserExists(login, orgToken)

    /** The password-reset OTP for a login typed as a mobile number or an email. */
    fun resetOtpFor(login: String, orgToken: String) = sendPasswordResetOTP(
        if (validation.InputValidator.isMobile(login)) ResetOtpRequest(login, null) else ResetOtpRequest(null, login), orgToken
    )

    /**
     * resetOtpFor calls this once it has sorted the login into a mobile number or an email. Its
     * LiveData starts with LOADING, like the other Flow-based methods.
     */
    fun sendPasswordResetOTP(resetOtpRequest : ResetOtpRequest, orgToken: String) : LiveData<DataWrapper<OtpResponseNew>> {
        return liveData {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            repository.sendPasswordResetOTP(resetOtpRequest, orgToken)
                .retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }

    /**
     * Uses the same wrapping as the other Flow-based methods. The resetToken goes to the
     * repository unchecked, so the order of this call and the OTP steps is up to the callers.
     */
    fun resetPassword(resetPasswordRequest: ResetPasswordRequest, resetToken: String): LiveData<DataWrapper<ResetPasswordResponse>> {
        return liveData {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            repository.resetPassword(resetPasswordRequest, resetToken)
                .retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }


    /**
     * Like checkUserExists and addProfile, this returns the repository's LiveData directly,
     * without the LOADING-first wrapping.
     */
    fun setSkippedPassword(skipPasswordToken: String, zalnoniaToken: String, setSkippedPasswordRequest: SetSkippedPasswordRequest): LiveData<DataWrapper<SkipPasswordResponse>> {
        return repository.setSkippedPassword(skipPasswordToken, zalnoniaToken, setSkippedPasswordRequest)
    }

    /**
     * Takes a full OtpRequestNew rather than the bare OTP string that newVerifyOtp takes. Its
     * output follows the same sequence: LOADING, then either a value or ERROR.
     */
    fun verifyPasswordResetOTP(
        otpRequestNew : OtpRequestNew,
        otpToken: String
    ): LiveData<DataWrapper<OtpResponseNew>> {
        return liveData {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            repository.verifyPasswordResetOTP(
                otpRequestNew, otpToken
            ).retryWhen { _, _ -> false }.catch { e -> emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message, 0)) }.collect { emit(it) }
        }
    }
}
