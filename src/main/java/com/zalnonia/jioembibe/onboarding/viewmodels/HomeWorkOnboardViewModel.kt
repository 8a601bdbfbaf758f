package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import android.os.CountDownTimer
import android.provider.Settings
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import com.zalnonia.jioembibe.onboarding.viewmodels.newSignUp as signUpAsFlow
import com.zalnonia.jioembibe.onboarding.viewmodels.checkClassRoom as checkClassRoomFlow
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.onboarding.domain.SignInResponse
import com.zalnonia.jioembibe.onboarding.domain.SkipPasswordResponse
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Onboarding state for sign-up, sign-in and OTP. Each request runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
class HomeWorkOnboardViewModel(application: Application) :
    PlayerViewModel(application) {
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var signInUseCase: LoginUseCase
    lateinit var persistenceManager: PersistenceManager
    private var countDownTimer: CountDownTimer? = null
    var otpResponse: OtpResponseNew? = null

    var otpFlowActive: Boolean = false
    var mobileOrEmailState = MutableStateFlow("")
    val mobileOrEmailInput: StateFlow<String> = mobileOrEmailState

    var isOtpVerified: Boolean? = null
    /** The OTP screen runs the forgot-password flow, which sets isOtpVerified before opening it. */
    val isForgotPassword: Boolean get() = isOtpVerified == true
    /** The set-password screen's name for the same flow. */
    val isResetPasswordFlow: Boolean get() = isForgotPassword
    /** Failures of the screen's requests, which show the loader while they are handled. */
    val exception = kotlinx.coroutines.flow.MutableSharedFlow<Throwable>()
    val passwordResetOtpState: MutableStateFlow<DataWrapper<OtpResponseNew>?> = MutableStateFlow(null)
    val verifyPasswordResetOtpState: MutableStateFlow<DataWrapper<OtpResponseNew>?> = MutableStateFlow(null)
    val verifyResetOtpResponseFlow: StateFlow<DataWrapper<OtpResponseNew>?> get() = verifyPasswordResetOtpState

    /** Set when the login screen signs a new user up, so the OTP screen treats the code as a sign-up. */
    var isNewUser: Boolean = false

    /**
     * In these state flows null means no result yet. The reset methods set them back to null.
     */
    var classRoomState: MutableStateFlow<DataWrapper<ClassRoomResponse>?> =
        MutableStateFlow(null)
    var userExistsState: MutableStateFlow<DataWrapper<UserExistsResponseNew>?> =
        MutableStateFlow(null)
    var otpState: MutableStateFlow<DataWrapper<OtpResponseNew>?> = MutableStateFlow(null)
    var signUpState: MutableStateFlow<DataWrapper<NewSignUpBodyResponse>?> =
        MutableStateFlow(null)
    val resendTimerState = MutableStateFlow(0)
    var signInState: MutableStateFlow<DataWrapper<SignInResponse>?> = MutableStateFlow(null)
    private var resendOtpState: MutableStateFlow<DataWrapper<OtpResponseNew>?> =
        MutableStateFlow(null)

    var verifyOtpState: MutableStateFlow<DataWrapper<OtpResponseNew>?> =
        MutableStateFlow(null)
    var skipPasswordState: MutableStateFlow<DataWrapper<SkipPasswordResponse>?> =
        MutableStateFlow(null)

    /**
     * These shared flows have no replay. A value emitted while nothing collects is dropped, so
     * collectors must be active before the request starts.
     */
    var editProfileFlow: MutableSharedFlow<DataWrapper<NewEditProfileResponse>> =
        MutableSharedFlow()

    val resetPasswordFlow: MutableSharedFlow<DataWrapper<ResetPasswordResponse>> =
        MutableSharedFlow()

    val otpFlow: MutableSharedFlow<DataWrapper<OtpResponseNew>> =
        MutableSharedFlow()
    val otpFlowReadOnly = otpFlow.asSharedFlow()

    val verifyOtpFlow: MutableSharedFlow<DataWrapper<OtpResponseNew>> =
        MutableSharedFlow()
    val verifyOtpFlowReadOnly = verifyOtpFlow.asSharedFlow()

    fun checkUserExists(mobileOrEmail: String) {
        viewModelScope.launch {
            // The input is stored before the request runs, and is kept even if the request fails.
            // callSendOTPApi later reads it from here.
            mobileOrEmailState.value = mobileOrEmail
            signUpUseCase.checkUserExists(
                mobileOrEmail,
                persistenceManager.getString2("org_token")
            ).asFlow().collectLatest {
                userExistsState.value = it
            }
        }
    }

    /** Checks again the mobile number or e-mail last entered (the join screen of a signed-in user). */
    fun checkUserExists2() = checkUserExists(mobileOrEmailState.value)

    /** Cleared once the name screen's profile save has answered. */
    var isSubmitting: Boolean = false

    /** Set when the host's screens are set up again; nothing reads it back here. */
    var isNavigated: Boolean = false

    /**
     * Only the sign-up results are cleared here. Sign-in and OTP verify results remain.
     */
    fun resetSignUpStates() {
        userExistsState.value = null
        otpState.value = null
        signUpState.value = null
    }

    /**
     * This clears both sign-up and sign-in results. classRoomState and skipPasswordState keep
     * their values.
     */
    fun resetAllStates() {
        resendOtpState.value = null
        verifyOtpState.value = null
        signInState.value = null
        otpState.value = null
        userExistsState.value = null
        signUpState.value = null
    }

    fun newEditProfile(newEditProfileRequest: NewEditProfileRequest) {
        viewModelScope.launch {
            signUpUseCase.newEditProfile(persistenceManager.getMasterZalnoniaToken(), newEditProfileRequest)
                .asFlow().collectLatest {
                    editProfileFlow.emit(it)
                }
        }
    }


     /**
      * The old timer is cancelled before it is replaced. Otherwise both would keep ticking.
      */
     fun startTimer() {
        viewModelScope.launch {
            countDownTimer?.cancel()
            countDownTimer = CountdownTicker(this@HomeWorkOnboardViewModel)
            countDownTimer?.start()
        }
    }

    // Android ID of the device, sent along with the sign-in request
    private fun getDeviceSerialNumber() =
        Settings.Secure.getString(AppContextHolder.getInstance().context?.contentResolver, "android_id")

    fun callSendOTPApi() {
        viewModelScope.launch {
            // An email goes in the second field of NewSignInRequest and anything else in the
            // first. The unused field is null.
            if (isValidEmailId(mobileOrEmailInput.value)) {
                signInUseCase.sendLoginOTP(
                    NewSignInRequest(null, mobileOrEmailInput.value, getDeviceSerialNumber(), true),
                    persistenceManager.getString2("org_token")
                ).asFlow().collectLatest {
                    signInState.value = it
                }
            } else {
                signInUseCase.sendLoginOTP(
                    NewSignInRequest(mobileOrEmailInput.value, null, getDeviceSerialNumber(), true),
                    persistenceManager.getString2("org_token")
                ).asFlow().collectLatest {
                    signInState.value = it
                }
            }
        }
    }

     /** Signs in with a password (SignInAction); the answer goes to otpState. */
    fun signIn(userName: String, password: String) {
        viewModelScope.launch { SignInAction(userName, password, this@HomeWorkOnboardViewModel).run() }
    }

    /** Sets a new password with the stored reset token (ResetPasswordAction); the answer goes to resetPasswordFlow. */
    fun resetPassword(reqBody: ResetPasswordRequest) {
        viewModelScope.launch { ResetPasswordAction(this@HomeWorkOnboardViewModel, reqBody).run() }
    }

    /** Sets the password of a user who skipped it (SetSkippedPasswordAction); the answer goes to skipPasswordState. */
    fun setSkippedPassword(sessionToken: String, reqBody: SetSkippedPasswordRequest) {
        viewModelScope.launch { SetSkippedPasswordAction(this@HomeWorkOnboardViewModel, sessionToken, reqBody).run() }
    }

    /** Signs a new user up (the newSignUp extension); the answer goes to signUpState. */
    fun newSignUp(requestBody: NewSignUpBodyRequest) {
        viewModelScope.launch { signUpAsFlow(requestBody) }
    }

    /** The classroom-code check's answer (classRoomState), which the join screen reads. */
    val uiState: StateFlow<DataWrapper<ClassRoomResponse>?> get() = classRoomState

    /** The screen the homework sign-in last reported; the join screen clears it. */
    val screenTracker = MutableStateFlow("")

    /** Checks a classroom code (the checkClassRoom extension); the answer goes to classRoomState. */
    fun checkClassRoom(code: String) {
        viewModelScope.launch { checkClassRoomFlow(code) }
    }

    /** The mobile number or e-mail the OTP is sent to. */
    fun updateEmailOrNumber(mobileOrEmail: String) {
        mobileOrEmailState.value = mobileOrEmail
    }

    /** Sends the password-reset OTP to the mobile number or e-mail; the answer goes to passwordResetOtpState. */
    fun getPasswordResetOtpAsFlow(request: ResetOtpRequest) {
        viewModelScope.launch {
            signUpUseCase.sendPasswordResetOTP(request, persistenceManager.getString2("org_token")).asFlow().collectLatest {
                passwordResetOtpState.value = it
            }
        }
    }

    /** Checks the password-reset OTP under the stored OTP token; the answer goes to verifyPasswordResetOtpState. */
    fun verifyPasswordResetOTP(request: OtpRequestNew) {
        viewModelScope.launch {
            signUpUseCase.verifyPasswordResetOTP(request, persistenceManager.getOtpToken()).asFlow().collectLatest {
                verifyPasswordResetOtpState.value = it
            }
        }
    }

    fun callResendOtp() {
        viewModelScope.launch {
            // Resend and verify both take the OTP token from persistence, not from otpResponse.
            signUpUseCase.newResendOtp(persistenceManager.getOtpToken()).asFlow().collectLatest {
                resendOtpState.value = it
            }
        }
    }

    fun callVerifyOtp(otp: String) {
        viewModelScope.launch {
            signUpUseCase.newVerifyOtp(otp, persistenceManager.getOtpToken()).asFlow().collectLatest {
                verifyOtpState.value = it
                // The input is cleared on every verify result, whatever it holds. A later
                // callSendOTPApi sends an empty input until checkUserExists runs again.
                mobileOrEmailState.value = ""
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        resendOtpState.value = null
        verifyOtpState.value = null
        signInState.value = null
        classRoomState.value = null
        userExistsState.value = null
        otpState.value = null
        signUpState.value = null
        otpFlowActive = false
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
