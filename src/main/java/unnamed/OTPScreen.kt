/*
 * Shows the OTP verification step of onboarding for three flows: a forgotten password, sign-in of
 * an existing user, and sign-up when the view model marks the user as new. The screen collects
 * several response flows from HomeWorkOnboardViewModel as Compose state, and each new value
 * restarts a LaunchedEffect that shows or dismisses the shared LoaderDialog, toggles the error
 * state and may navigate. Typed digits travel from BasicTextField in BorderedHintTextOTP through
 * the onChanged callback into textOTP and enableOTPBtn, which gate the verify button. The resend
 * countdown is shared with the view model, and the resend link appears only once it reaches zero.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController

import app.analytics5.EventTracker as AnalyticsTracker

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import com.zalnonia.jioembibe.onboarding.domain.SignInResponse
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TitleSecondary
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextComposeTwoColor
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextErrorMessage
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils

import io.branch.referral.Branch

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import app.dialog.LoaderDialog

import validation.InputValidator

import app.notifications.UserSession

@Composable
fun OTPScreen(
    navController: NavController,
    viewModel: HomeWorkOnboardViewModel?,
    homeWorkOnboardFragment: HomeWorkOnboardFragment,
    persistenceManager: PersistenceManager,
) {

    // Becomes true only when the reported code is exactly 6 characters long, and is the sole input
    // to the verify button's enabled flag.
    val enableOTPBtn = remember { mutableStateOf(false) }
    // Shared by the field border (red when true), the error message below it and the response
    // handlers, which set it on ERROR and clear it on SUCCESS.
    val isErrorEnabled = remember { mutableStateOf(false) }
    // Holds the last code reported by the text field's callback, and is the value the verify
    // button sends. The field keeps its own separate copy of the text.
    val textOTP = remember { mutableStateOf("") }
    // Text shown under the field when the error flag is on: either the server message passed back
    // by handleOtpResponse or the fixed errorText.
    val invalidOTP = remember { mutableStateOf("") }
    // Resolved here because stringResource can only be called during composition, while the value
    // is used inside suspend collectors.
    val errorText = stringResource(id = R.string.please_enter_a_valid_otp)
    val isTablet = Utils.isTablet(LocalContext.current)

    // Null whenever viewModel is null, and in that case neither the countdown nor the resend link
    // is drawn.
    val remainingSeconds = viewModel?.resendTimerState?.collectAsState()?.value


    // Each collectAsState triggers a recomposition when its flow emits, and the new wrapper
    // becomes the key of one of the LaunchedEffects below, which restarts it.
    val signInResponseWrapper: DataWrapper<SignInResponse>? =
        viewModel?.signInState?.asStateFlow()?.collectAsState()?.value

    val passwordResetOtpResponseWrapper: DataWrapper<OtpResponseNew>? =
        viewModel?.passwordResetOtpState?.asStateFlow()?.collectAsState()?.value

    val verifyPasswordResetOtpResponseWrapper: DataWrapper<OtpResponseNew>? =
        viewModel?.verifyPasswordResetOtpState?.asStateFlow()?.collectAsState()?.value

    val context = LocalContext.current

    // Saved across recreation so the OTP request is only sent once per screen launch
    val otpScreenLaunch = rememberSaveable { mutableStateOf(true) }

    // The requests below run once per screen launch. Forgot password requests a reset OTP and starts the timer.
    // Sign-in sends the OTP without starting the timer here; handleOtpResponse starts it when a
    // watched response reaches SUCCESS. Sign-up only starts the timer.
    LaunchedEffect(otpScreenLaunch) {
        // The effect is keyed on the state holder, not on its value, so writing false here does
        // not relaunch it. After recreation the saved false is restored, so none of the
        // first-launch branches run again.
        val firstLaunch = otpScreenLaunch.value
        otpScreenLaunch.value = false
        if (firstLaunch && viewModel?.isForgotPassword == true) {
            viewModel.getPasswordResetOtpAsFlow(
                ResetOtpRequest(
                    if (InputValidator.isMobile(viewModel.mobileOrEmailState.value)) viewModel.mobileOrEmailState.value else "",
                    if (InputValidator.isEmail(viewModel.mobileOrEmailState.value)) viewModel.mobileOrEmailState.value else ""
                )
            )
            viewModel.startTimer()
        } else if (firstLaunch && viewModel != null && !viewModel.isNewUser) {
            viewModel.callSendOTPApi()
        } else if (firstLaunch) {
            viewModel?.startTimer()
        }
        // Unlike the requests above, this runs on every start of the effect, including after
        // recreation. collectLatest suspends until the effect is cancelled when the screen leaves
        // composition.
        if (viewModel?.isForgotPassword == true) {
            collectVerifyResetOtpResponseFLow(
                viewModel,
                isErrorEnabled,
                navController,
                context,
                invalidOTP,
                errorText
            )
        }
    }

    // Fires for every new sign-in wrapper. On ERROR the lambda copies the server message into
    // invalidOTP, and nothing happens when viewModel is null.
    LaunchedEffect(signInResponseWrapper) {
        viewModel?.let { model ->
            handleOtpResponse(
                type = signInResponseWrapper,
                isErrorEnabled = isErrorEnabled,
                viewModel = model,
                context = context
            ) {
                invalidOTP.value = it
            }
        }
    }

    // Same handling for the password-reset OTP request, so a SUCCESS here restarts the resend
    // timer through handleOtpResponse.
    LaunchedEffect(passwordResetOtpResponseWrapper) {
        viewModel?.let { model ->
            handleOtpResponse(
                type = passwordResetOtpResponseWrapper,
                isErrorEnabled = isErrorEnabled,
                viewModel = model,
                context = context
            ) {
                invalidOTP.value = it
            }
        }
    }

    // On SUCCESS this stores the session: a user id taken from connectedProfileData (an empty
    // string if missing), the Branch identity, the logged_in flag, the token and profile fields.
    // It then routes to SetPassword or, through the fragment, to the summary.
    LaunchedEffect(verifyPasswordResetOtpResponseWrapper) {
        when (verifyPasswordResetOtpResponseWrapper?.status) {
            DataWrapper.Status.SUCCESS -> {
                isErrorEnabled.value = false
                // Dismissing a dialog whose window is already gone can throw
                // IllegalArgumentException. Catching it lets the session and navigation steps
                // below still run.
                try {
                    LoaderDialog.dialog?.let {
                        if (it.isShowing)
                            LoaderDialog.dialog?.dismiss()
                    }
                    // Cleared after dismissal so no reference to the dismissed dialog remains.
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }

                UserSession.setUserId(
                    (verifyPasswordResetOtpResponseWrapper.data?.connectedProfileData?.id ?: "").toString()
                )
                // Reads back the id just stored by setUserId, so Branch receives the same value as
                // UserSession.
                Branch.getInstance().setIdentity(UserSession.userId.toString())
                persistenceManager.putBoolean2("logged_in", true)
                // When connectedProfileData is null, none of the steps below run: no token is
                // stored and no navigation happens, although logged_in has already been written.
                verifyPasswordResetOtpResponseWrapper.data?.connectedProfileData?.let { signInResponse ->
                    persistenceManager.putString2("KEY_ZALNONIA_TOKEN", signInResponse.zalnoniaToken)
                    //Profile Pic.
                    verifyPasswordResetOtpResponseWrapper.data?.connectedProfileData?.profileDetails?.let { profileDetails ->
                        UserSession.firstName = (profileDetails.first_name ?: "")
                        // With no profile picture, one of the first five avatarUrls entries is
                        // picked at random; for example, random() returning 3 uses avatarUrls[3].
                        UserSession.avatarUrl = (
                            profileDetails.profile_pic
                                ?: AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()]
                        )
                    }
                    UserSession.email = (signInResponse.userDetails.email ?: "")
                    UserSession.mobile = (signInResponse.userDetails.mobile ?: "")

                    // The comparison with true treats a null skipPassword the same as false, which
                    // leads to the summary route.
                    if (signInResponse.skipPassword == true) {
                        // The verify response is kept on the view model for the SetPassword
                        // screen. The other branch clears it instead.
                        viewModel?.otpResponse = verifyPasswordResetOtpResponseWrapper.data
                        navController.navigate("SetPassword") {
                            // Removes OtpScreen from the back stack as well, so pressing back on
                            // SetPassword does not return to this screen.
                            popUpTo("OtpScreen") {
                                inclusive = true
                            }
                        }

                    } else {
                        viewModel?.otpResponse = null
                        homeWorkOnboardFragment.navigateTo("homework_login_to_summary", android.os.Bundle())
                    }
                }


            }
            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(context, false, null)
            }
            DataWrapper.Status.ERROR -> {
                isErrorEnabled.value = true
                try {
                    LoaderDialog.dialog?.let {
                        if (it.isShowing)
                            LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // On ERROR this shows the fixed local message rather than any text carried by the
                // response.
                invalidOTP.value = errorText

            }
            else -> {}
        }


    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitle(
            text = stringResource(id = R.string.hw_otp_verfication),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        // Whatever identifier was entered, mobile or email, is inserted into the "sent to" line.
        val email = viewModel?.mobileOrEmailState?.value ?: ""
        TitleSecondary(
            text = stringResource(id = R.string.hw_otp_sent, email.toString()),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_50)))

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // errorLine is only constrained while the error message is composed, and the timer and
            // resend link switch their top anchor to match.
            val (title, timer, titleLine, errorLine, resendText) = createRefs()
            InputTextView(
                name = stringResource(id = R.string.enter_otp),
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(titleLine.start)
                    },
            )
            // The width includes the 24dp horizontal padding added inside
            // BorderedHintTextFieldOTP. On a phone the bordered box is therefore 376 − 48 = 328dp
            // wide.
            BorderedHintTextFieldOTP(
                isErrorEnabledOTP = isErrorEnabled,
                modifier = Modifier
                    .width(if (isTablet) 400.dp else 376.dp)
                    .height(48.dp)
                    .constrainAs(titleLine) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(title.bottom)
                    }
            ) { otp ->
                if (otp.length <= 6) {
                    textOTP.value = otp
                }
                enableOTPBtn.value = otp.length == 6
                if (enableOTPBtn.value) {
                    textOTP.value = otp
                }
            }

            // Shown only while the error flag is set. While it is hidden, the timer and resend
            // link anchor directly under the field.
            if (isErrorEnabled.value) {
                TextErrorMessage(
                    modifier = Modifier
                        .constrainAs(errorLine) {
                            start.linkTo(titleLine.start)
                            top.linkTo(titleLine.bottom)
                        },
                    text = invalidOTP.value,
                )
            }
            if (remainingSeconds != null && remainingSeconds > 0) {
                // Splits the countdown: 125 seconds gives minutes 2 and seconds 5, which
                // String.format renders as "02:05 Sec" using the default locale.
                val minutes = remainingSeconds / 60
                val seconds = remainingSeconds % 60
                val timeText = String.format("%02d:%02d Sec", minutes, seconds)
                Text(
                    modifier = Modifier
                        .constrainAs(timer) {
                            start.linkTo(titleLine.start)
                            top.linkTo(if (isErrorEnabled.value) errorLine.bottom else titleLine.bottom)
                        }
                        .wrapContentWidth()
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                        .wrapContentHeight(),
                    text = timeText,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = colorResource(id = R.color.hwFontColor),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The resend link appears only at exactly zero. Any negative value would show neither
            // the link nor the countdown.
            if (remainingSeconds != null && remainingSeconds == 0) {
                Text(
                    modifier = Modifier
                        .clickable {

                            // The analytics event name depends on the flow: sign-up when isNewUser
                            // is true, otherwise sign-in, which also covers the forgot-password
                            // flow.
                            if (viewModel?.isNewUser == true) {
                                AnalyticsTracker.logEvent(
                                    "Onboarding",
                                    "Onboarding - SignUp",
                                    "Onboarding - SignUp",
                                    "SignUp",
                                    "SU_Resend_OTP_Click"
                                )
                            } else {
                                AnalyticsTracker.logEvent(
                                    "Onboarding",
                                    "Onboarding - SignIn",
                                    "Onboarding - SignIn",
                                    "SignIn",
                                    "SI_Resend_OTP_Click"
                                )
                            }

                            // remainingSeconds can only be non-null when viewModel is non-null,
                            // because it was read through viewModel?. The non-null assertion
                            // therefore holds whenever this link is visible.
                            viewModel!!.callResendOtp()
                        }
                        .constrainAs(resendText) {
                            end.linkTo(titleLine.end)
                            top.linkTo(if (isErrorEnabled.value) errorLine.bottom else titleLine.bottom)
                        }
                        .wrapContentWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 24.dp)
                        .wrapContentHeight(),
                    text = stringResource(id = R.string.resend_otp_delete),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = colorResource(id = R.color.hwFontColor),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_20)))

        // Forgot password verifies through verifyPasswordResetOTP without logging analytics. Other
        // flows log a sign-up or sign-in event and then call callVerifyOtp with the same stored
        // code.
        Button(
            onClick = {
                if (viewModel?.isForgotPassword == true) {
                    val otpRequest = OtpRequestNew(textOTP.value)
                    viewModel.verifyPasswordResetOTP(otpRequest)
                } else {
                    if (viewModel?.isNewUser == true) {
                        AnalyticsTracker.logEvent(
                            "Onboarding",
                            "Onboarding - SignUp",
                            "Onboarding - SignUp",
                            "SignUp",
                            "SU_Verify_OTP_Click"
                        )
                    } else {
                        AnalyticsTracker.logEvent(
                            "Onboarding",
                            "Onboarding - SignIn",
                            "Onboarding - SignIn",
                            "SignIn",
                            "SI_Verify_OTP_Click"
                        )
                    }
                    viewModel?.callVerifyOtp(textOTP.value)
                }
            },
            modifier = Modifier
                .width(if (isTablet) 370.dp else 356.dp)
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen.dp_48),
                    top = dimensionResource(
                        id = R.dimen.dp_82
                    ),
                    end = dimensionResource(id = R.dimen.dp_48),
                    bottom = dimensionResource(id = R.dimen.dp_12)
                ),
            enabled = enableOTPBtn.value,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.hwPrimaryDark),
                disabledContainerColor = colorResource(id = R.color.hwPrimaryDarkDisabled)
            )
        ) {
            // The label reads verify in the forgot-password flow and sign-in otherwise, matching
            // the branch taken in onClick.
            Text(
                text = stringResource(
                    if (viewModel?.isForgotPassword == true) R.string.txt_fnt_verify
                    else R.string.sign_in
                ),
                color = Color.LightGray,
                style = TextStyle(fontSize = 14.sp)
            )
        }
        // The "sign in with password" link is hidden during password reset. Elsewhere it pops back
        // to the previous destination.
        if (viewModel?.isForgotPassword != true) {
            TextComposeTwoColor(
                value1 = stringResource(id = R.string.hw_login_sign_in_with),
                value2 = stringResource(id = R.string.password)
            ) {
                navController.navigateUp()
            }
        }


    }
}

/**
 * Collects verifyResetOtpResponseFlow until the calling effect is cancelled. Unlike the
 * verifyPasswordResetOtpState effect, SUCCESS here only dismisses the loader and opens
 * SetPassword, storing no session data.
 */
private suspend fun collectVerifyResetOtpResponseFLow(
    viewModel: HomeWorkOnboardViewModel?,
    isErrorEnabled: MutableState<Boolean>,
    navController: NavController,
    context: Context,
    invalidOTP: MutableState<String>,
    errorText: String
) {
    // If viewModel or its flow is null, this returns at once and the calling effect finishes.
    viewModel?.verifyResetOtpResponseFlow?.collectLatest { response ->
        when (response?.status) {
            DataWrapper.Status.SUCCESS -> {
                isErrorEnabled.value = false
                try {
                    LoaderDialog.dialog?.let {
                        if (it.isShowing)
                            LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                navController.navigate("SetPassword") {
                    popUpTo("OtpScreen") {
                        inclusive = true
                    }
                }
            }
            DataWrapper.Status.LOADING -> {
                // Uses the single-argument show overload, unlike the other LOADING branches, which
                // pass false and null.
                LoaderDialog.show(context)
            }
            DataWrapper.Status.ERROR -> {
                isErrorEnabled.value = true
                try {
                    LoaderDialog.dialog?.let {
                        if (it.isShowing)
                            LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // Always shows the fixed message passed in by the caller, whatever the response
                // contains.
                invalidOTP.value = errorText
            }
            else -> {}
        }
    }
}

/**
 * Shared handler for the sign-in and reset-OTP-request wrappers. It is not suspending, so effects
 * call it directly on each new value, and a null wrapper or any status other than SUCCESS, LOADING
 * or ERROR does nothing.
 */
fun handleOtpResponse(
    type: DataWrapper<out Any>?,
    isErrorEnabled: MutableState<Boolean>,
    viewModel: HomeWorkOnboardViewModel,
    context: Context,
    errorMessage: (String) -> Unit
) {
    when (type?.status) {
        DataWrapper.Status.SUCCESS -> {
            try {
                LoaderDialog.dialog?.let {
                    if (it.isShowing)
                        LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
            isErrorEnabled.value = false
            // A successful response is what starts the resend countdown, which drives the timer
            // text and the resend link on the screen.
            viewModel.startTimer()
        }
        DataWrapper.Status.LOADING -> {
            LoaderDialog.show(context, false, null)
        }
        DataWrapper.Status.ERROR -> {
            // The flag is set before the message is delivered. Both are Compose states, so they
            // are drawn together in the next frame.
            isErrorEnabled.value = true
            // A null message shows as empty text.
            errorMessage(type?.message?.toString() ?: "")
            try {
                LoaderDialog.dialog?.let {
                    if (it.isShowing)
                        LoaderDialog.dialog?.dismiss()
                }
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
        }
        else -> {}
    }
}

/**
 * Adds 24dp of horizontal padding around the bordered field and passes an empty gray text as the
 * hint, so the placeholder area shows nothing visible.
 */
@Composable
fun BorderedHintTextFieldOTP(
    isErrorEnabledOTP: MutableState<Boolean>,
    modifier: Modifier,
    onTextChanged: (String) -> Unit,
) {


    BorderedHintTextOTP(
        isErrorEnabledOTP = isErrorEnabledOTP,
        modifier = modifier.padding(
            start = dimensionResource(id = R.dimen.dp_24),
            end = dimensionResource(id = R.dimen.dp_24)
        ),
        onChanged = onTextChanged
    ) {
        Text(
            text = "",
            color = Color.Gray
        )

    }


}

/**
 * Owns the field's text and applies the 6-character cap itself, reporting only accepted values to
 * onChanged. The border turns red while the shared error flag is set.
 */
@Composable
fun BorderedHintTextOTP(
    isErrorEnabledOTP: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    hint: @Composable () -> Unit,
) {
    // Saved across configuration changes, so typed digits survive rotation even though the
    // caller's copy in OTPScreen is only remembered.
    val textOTP = rememberSaveable { mutableStateOf("") }

    Box(
        modifier = modifier
            .border(
                width = dimensionResource(id = R.dimen.dp_1),
                color = colorResource(
                    id = if (isErrorEnabledOTP.value) R.color.red
                    else R.color.hwShadowColor

                ),
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.dp_4)
                ),
            )
    ) {

        BasicTextField(
            value = textOTP.value,
            onValueChange = {
                if (it.length <= 6) {
                    textOTP.value = it
                    onChanged(it)
                }
            },
            modifier = Modifier
                .background(color = colorResource(id = R.color.hwWhiteDefault))
                .fillMaxSize()
                .padding(8.dp),
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(id = R.color.hwFontColor),
                fontSize = 24.sp,
                letterSpacing = 5.76.sp,
                textAlign = TextAlign.Center

            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            maxLines = 1
        )
        // The hint is drawn over the field inside the same Box only while it is empty, and it
        // disappears with the first accepted character.
        if (textOTP.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_12),
                        top = dimensionResource(id = R.dimen.dp_14),
                        bottom = dimensionResource(id = R.dimen.dp_14),
                    )
            ) {
                hint()
            }
        }
    }
}
