/*
 * Builds the onboarding sign-in and sign-up screen in Jetpack Compose, with a bordered
 * email-or-mobile field and a masked password field with a visibility toggle. LoginScreen keeps
 * its inputs in local Compose state and validates them with InputValidator. A button click calls
 * checkUserExists on the view model. The screen then reacts to three view model state flows
 * (userExistsState, signUpState, otpState) in separate LaunchedEffect blocks, each keyed on the
 * latest emitted value. An existing user goes to OtpScreen in OTP mode or to signIn in password
 * mode, and an unknown user goes to newSignUp. All three handlers share the global LoaderDialog:
 * LOADING shows it, and ERROR or SUCCESS dismisses it and clears it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import app.analytics5.EventTracker as AnalyticsTracker
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.onboarding.domain.MetaSignup
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.view.TermsCondition
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextErrorMessage as ErrorMessage
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView as NameText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TitleSecondary as SecondaryTitleText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTermsAndCondition as TermsAndConditionText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle as TitleText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextComposeTwoColor as TwoColorClickableText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.OnBoardButton as filledButton
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.homework.R
import io.branch.referral.Branch
import kotlinx.coroutines.flow.asStateFlow
import app.dialog.LoaderDialog
import app.notifications.UserSession
import validation.InputValidator

/**
 * A single-line text field drawn inside a rounded border that turns red while
 * isErrorEnabledPhoneOrMail is true. It keeps its own copy of the text and reports every edit
 * through onChanged. While the field is empty, it overlays the supplied hint composable.
 */
@Composable
fun BorderedHintTextEmailMobile(
    mobileOrEmail: String,
    isErrorEnabledPhoneOrMail: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    hint: @Composable (() -> Unit)
) {
    // remember has no key, so mobileOrEmail is read only on first composition; later changes to
    // the argument do not reset what the field shows.
    var text: MutableState<String> = remember { mutableStateOf(mobileOrEmail) }
    // The border colour is read from the MutableState during composition, so flipping
    // isErrorEnabledPhoneOrMail recomposes this Box with the new colour. CenterStart alignment
    // lets the hint Box below sit over the text field.
    Box(modifier = modifier
        .border(dimensionResource(R.dimen.dp_1),
            colorResource(if (isErrorEnabledPhoneOrMail.value) R.color.red else R.color.hwShadowColor),
            RoundedCornerShape(dimensionResource(R.dimen.dp_4))),
        contentAlignment = Alignment.CenterStart) {

        // The local state is updated before onChanged is called, so the field shows the edit even
        // if the caller ignores the callback.
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onChanged(it)
            },
            modifier = Modifier
                .background(colorResource(R.color.hwWhiteDefault))
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .align(Alignment.Center)
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(R.color.hwFontColor),
                fontSize = 16.sp, textAlign = TextAlign.Start),
            singleLine = true,
            maxLines = 1)

        // The hint is declared after the text field inside the same Box, so it draws on top of it,
        // and it disappears as soon as one character is typed.
        if (text.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dp_12),
                        top = dimensionResource(R.dimen.dp_14),
                        bottom = dimensionResource(R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint is whatever composable the caller passes in; the wrapper below passes a
                // Text built from the email_or_mobile string resource.
                hint()
            }
        }
    }
}

/**
 * Wraps BorderedHintTextEmailMobile with 24dp horizontal padding and a fixed hint. It also
 * attaches a focus listener that sends an analytics event when the field loses focus holding a
 * valid mobile number or email.
 */
@Composable
internal fun BorderedHintTextFieldEmailMobile(
    mobileOrEmail: String,
    modifier: Modifier,
    isErrorEnabledPhoneOrMail: MutableState<Boolean>,
    onTextChanged: (String) -> Unit,
) {
    BorderedHintTextEmailMobile(
        mobileOrEmail = mobileOrEmail,
        isErrorEnabledPhoneOrMail = isErrorEnabledPhoneOrMail,
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.dp_24),
                end = dimensionResource(R.dimen.dp_24))
            .onFocusChanged {
                // onFocusChanged also fires when focus is gained, so the isFocused check limits
                // the event to focus loss. The test uses the mobileOrEmail argument from the
                // latest composition: leaving the field with "abc" sends nothing, while a value
                // accepted by isMobile or isEmail sends the event with that value as its last
                // argument.
                if (!it.isFocused && (InputValidator.isMobile(mobileOrEmail) || InputValidator.isEmail(mobileOrEmail))) {
                    AnalyticsTracker.trackEvent(
                        "Onboarding",
                        "Classroom Code - Verification",
                        "Classroom Code - Verification",
                        "Classroom_Code_Verification",
                        "Launcher_Try_Another_Code",
                        mobileOrEmail
                    )
                }
            },
        onChanged = onTextChanged,
        hint = { Text(text = stringResource(R.string.email_or_mobile)) })
}

/**
 * Password wrapper: fills the given width, adds 24dp horizontal padding and shows the literal hint
 * "Password".
 */
@Composable
internal fun BorderedHintTextFieldPassword(
    modifier: Modifier,
    onTextChanged: (String) -> Unit,
) {
    BorderedHintTextPassword(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dp_24),
                end = dimensionResource(R.dimen.dp_24)
            ),
        onChanged = onTextChanged,
        hint = { Text(text = "Password") }
    )
}

/**
 * The opt-in is needed because LocalSoftwareKeyboardController is marked experimental in the
 * Compose UI version this code is built against.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BorderedHintTextPassword(
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    hint: @Composable (() -> Unit)
) {
    // The password starts masked each time this composable enters composition, and only the eye
    // icon's click handler flips it.
    val isPasswordVisible = remember { mutableStateOf(false) }
    // PasswordVisualTransformation only changes how the text is drawn; text.value and the value
    // passed to onChanged always stay plain text.
    val visualTransformation =
        if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current.density
    // Tapping the icon both toggles visibility and hides the soft keyboard; keyboardController can
    // be null, hence the safe call.
    val togglePasswordVisibilityModifier = Modifier
        .clickable {
            isPasswordVisible.value = !isPasswordVisible.value
            keyboardController?.hide()
        }
        .padding(16.dp)
        .size(24.dp)
    // Unlike the email field, this field takes no initial value, so it always starts empty and the
    // caller's password state only learns of edits through onChanged.
    val text = remember { mutableStateOf("") }

    Box(
        modifier = modifier.border(
            dimensionResource(R.dimen.dp_1),
            colorResource(R.color.hwShadowColor),
            RoundedCornerShape(dimensionResource(R.dimen.dp_4))
        ),
        contentAlignment = Alignment.CenterStart
    ) {

        Row(
            modifier = Modifier
                .background(colorResource(R.color.hwWhiteDefault))
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center
        ) {
            // An edit that would make the text longer than 20 characters is dropped as a whole:
            // neither the local state nor onChanged sees it. For example, pasting 25 characters
            // into an empty field leaves it empty, while a 20-character paste is accepted.
            BasicTextField(
                value = text.value,
                onValueChange = {
                    if (it.length <= 20) {
                        text.value = it
                        onChanged(it)
                    }
                },
                modifier = Modifier
                    .padding(8.dp)
                    .weight(0.8f)
                    .align(Alignment.CenterVertically),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(R.color.hwFontColor),
                    fontSize = 16.sp, textAlign = TextAlign.Start),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                singleLine = true,
                maxLines = 1,
                visualTransformation = visualTransformation,
            )

            // In the Row the field has weight 0.8 and the icon 0.2, so they share the width 4 to
            // 1. The icon and its content description switch together with isPasswordVisible.
            androidx.compose.material3.Icon(
                painter = if (isPasswordVisible.value)
                    painterResource(id = R.drawable.show_password)
                else
                    painterResource(id = R.drawable.hide_password),
                contentDescription = if (isPasswordVisible.value) "Hide password" else "Show password",
                modifier = togglePasswordVisibilityModifier
                    .weight(0.2f)
                    .size(25.dp)
                    .align(Alignment.CenterVertically)
                    .scale(1.5f)
            )
        }

        // Same overlay rule as the email field: the hint shows only while the local text is empty
        // and draws over the row.
        if (text.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dp_12),
                        top = dimensionResource(R.dimen.dp_14),
                        bottom = dimensionResource(R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                hint()
            }
        }
    }
}

/**
 * Full login screen. viewModel is nullable, and most calls use safe calls, so a null view model
 * leaves the three response values null and makes the effects do nothing. The branches that
 * navigate after a response dereference it with !!.
 */
@Composable
internal fun LoginScreen(
    navController: NavController,
    homeWorkOnboardFragment: HomeWorkOnboardFragment,
    viewModel: HomeWorkOnboardViewModel?,
    persistenceManager: PersistenceManager
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // appName stays null when the fragment has no activity; later uses fall back to "" in that
    // case.
    var appName: String? = null
    val activity = homeWorkOnboardFragment.activity
    if (activity != null) {
        // The value from LocaleHelper.getAndroidId is also sent in the password slot of the
        // sign-up request when the user is in OTP mode.
        appName = LocaleHelper.getAndroidId(activity)
    }

    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutines, which capture the resolved text
    // instead.
    val errorEmailOrMobile = stringResource(R.string.please_enter_valid_email_or_mobile)
    val errorCredentials = stringResource(R.string.please_enter_valid_credentials)
    val invalidCredentials = stringResource(R.string.invalid_credentials)

    // This state is overwritten by the assignment below on every recomposition, so it works as a
    // flag derived from the current inputs rather than as independently stored state.
    val isErrorEnabledPhoneOrMail = remember { mutableStateOf(false) }
    // false means OTP mode; the text link near the bottom of the screen toggles it, which switches
    // titles, the button label and the password section.
    val isLoginWithPassword = remember { mutableStateOf(false) }

    // Seeded once from the view model's mobileOrEmailInput, so returning to this screen can
    // pre-fill the field; "" when either the view model or that value is null.
    val mobileOrEmail = remember { mutableStateOf(viewModel?.mobileOrEmailInput?.value ?: "") }
    val password = remember { mutableStateOf("") }

    /**
     * Valid when the input is an email address or a mobile number;
     * password sign in also needs a password of at least 8 characters.
     */
    isErrorEnabledPhoneOrMail.value =
        if (isLoginWithPassword.value)
            ((InputValidator.isEmail(mobileOrEmail.value)
                    || InputValidator.isMobile(mobileOrEmail.value))
                    && password.value.length >= 8)
        else
            (InputValidator.isEmail(mobileOrEmail.value)
                    || InputValidator.isMobile(mobileOrEmail.value))

    // Set only by the button click when the input is neither a mobile number nor an email. It
    // drives the red border and the error text under the field.
    val passwordCredentialsInvalid = remember { mutableStateOf(false) }
    // Records the boolean that TermsAndConditionText last passed back; it chooses the analytics
    // label and is handed to TermsCondition.
    val checkBoxTickedTec = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val isTablet = Utils.isTablet(LocalContext.current)
    val context = LocalContext.current
    // Holds the result of the last existence check; the SUCCESS branch of the userExists handler
    // sets it and then reads it.
    val isUserExists = remember { mutableStateOf(false) }

    // collectAsState subscribes to the view model flow, so each new emission recomposes the screen
    // and gives the matching LaunchedEffect a new key.
    val userExistsResponse = viewModel?.userExistsState?.asStateFlow()?.collectAsState()?.value

    val otpResponse = viewModel?.otpState?.asStateFlow()?.collectAsState()?.value

    val signUpResponse = viewModel?.signUpState?.asStateFlow()?.collectAsState()?.value

    // Runs on every recomposition, so the flag is reset to false whenever this screen is composed.
    viewModel?.otpFlowActive = false

    // The effect restarts only when signUpResponse changes; a repeated equal value does not run
    // the handler again.
    LaunchedEffect(key1 = signUpResponse) {
        when (signUpResponse?.status) {
            Status.ERROR -> {
                // The dialog is dismissed only if it is showing and is then cleared so the next
                // LoaderDialog.show starts fresh. Dismissing a dialog whose window is already gone
                // can throw IllegalArgumentException, which is logged instead of crashing.
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                Utils.showToast(errorEmailOrMobile, context)
            }

            // Shows the shared loader while the sign-up request runs; the ERROR or SUCCESS branch
            // closes it.
            Status.LOADING -> LoaderDialog.show(context)
            Status.SUCCESS -> {
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                // The server message is preferred, and invalidCredentials is used only when the
                // response carries no message.
                val message = signUpResponse?.data?.message ?: invalidCredentials
                // Status is compared as the string "201": only that value stores the user id and
                // moves on to OtpScreen. Any other status, "200" included, just shows the message
                // as a toast.
                if (signUpResponse?.data?.status == "201") {
                    // If the user id is missing, toString on null stores the text "null" under
                    // user_id.
                    persistenceManager.putString2("user_id", signUpResponse?.data?.data?.user_details?.id.toString())
                    // isNewUser is set before navigating so it is already true when OtpScreen is
                    // opened, unlike the existing-user path that sets it to false.
                    viewModel!!.isNewUser = true
                    navController.navigate("OtpScreen")
                } else {
                    Utils.showToast(message, context)
                }
            }

            null -> {
                // No action needed when null
            }
        }
    }

    // Handles the result of checkUserExists, started by the main button. It decides between OTP,
    // password sign-in and a new sign-up.
    LaunchedEffect(key1 = userExistsResponse) {
        when (userExistsResponse?.status) {
            Status.ERROR -> {
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                // A failed existence check clears the field error state and shows a toast, like
                // the other two ERROR branches.
                passwordCredentialsInvalid.value = false
                Utils.showToast(errorEmailOrMobile, context)
            }

            // Same loader handling as the sign-up effect.
            Status.LOADING -> LoaderDialog.show(context)
            Status.SUCCESS -> {
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                // The existence flag is picked by input type: a value that isMobile accepts reads
                // data.mobile, and anything else reads data.email.
                val userExists = if(InputValidator.isMobile(mobileOrEmail.value)){
                    userExistsResponse?.data?.data?.mobile
                } else {
                    userExistsResponse?.data?.data?.email
                }
                // A missing flag counts as not existing, which sends the user down the sign-up
                // branch.
                isUserExists.value = userExists ?: false

                if (isUserExists.value) {
                    // OTP mode for an existing user: no request is made here, and the screen only
                    // marks the user as not new and opens OtpScreen.
                    if (!isLoginWithPassword.value) {
                        viewModel!!.isNewUser = false
                        navController.navigate("OtpScreen")
                        // Analytics to get OTP click.
                        AnalyticsTracker.trackEvent(
                            "Onboarding",
                            "Onboarding - SignIn",
                            "Onboarding - SignIn",
                            "SignIn",
                            "Onboarding_Get_OTP_Click",
                            mobileOrEmail.value
                        )
                    } else {
                        // Password mode for an existing user: both fields are passed to signIn.
                        viewModel!!.signIn(mobileOrEmail.value, password.value)
                        /**
                         * Analytics - Onboarding - On Sign In - By Password.
                         */
                        AnalyticsTracker.trackEvent(
                            "Onboarding",
                            "Onboarding - SignIn",
                            "Onboarding - SignIn",
                            "SignIn",
                            "Onboarding_Get_OTP_Click",
                            mobileOrEmail.value
                        )
                    }
                } else {
                    /**
                     * Analytics - Onboarding - On Sign Up.
                     */
                    AnalyticsTracker.trackEvent(
                        "Onboarding",
                        "Onboarding - SignUp",
                        "Onboarding - SignUp",
                        "SignUp",
                        "Onboarding_Get_OTP_Click",
                        mobileOrEmail.value
                    )
                    // Exactly one of mobile and email carries the input, depending on which
                    // validator accepts it, and the other is sent as "".
                    val mobile = if (InputValidator.isMobile(mobileOrEmail.value)) {
                        mobileOrEmail.value
                    } else ""
                    val email = if (InputValidator.isEmail(mobileOrEmail.value)) {
                        mobileOrEmail.value
                    } else ""
                    // Creates the account with the first avatar URL, which needs avatarUrls to be
                    // non-empty. The seventh argument is the typed password in password mode and
                    // otherwise appName or "", and the second MetaSignup flag is true only in OTP
                    // mode.
                    viewModel?.newSignUp(
                        NewSignUpBodyRequest(
                            "Student",
                            true,
                            AvatarHelper.avatarUrls[0],
                            appName ?: "",
                            email,
                            mobile,
                            if (isLoginWithPassword.value) password.value else appName ?: "",
                            MetaSignup(false, !isLoginWithPassword.value)
                        )
                    )
                }
            }

            null -> {
                // No action needed when null
            }
        }
    }

    // Handles otpState. On success it stores session data and then either finishes login or sends
    // the user to OTP verification.
    LaunchedEffect(key1 = otpResponse) {
        when (otpResponse?.status) {
            Status.ERROR -> {
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                Utils.showToast(errorCredentials, context)
            }

            // Unlike the other two handlers, LOADING here closes a loader that is already showing
            // before it opens a new one, so only one stays on screen.
            Status.LOADING -> {
                if (LoaderDialog.isShowing()) {
                    LoaderDialog.dismiss()
                }
                LoaderDialog.show(context)
            }
            Status.SUCCESS -> {
                try{
                    LoaderDialog.dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                }catch (e:IllegalArgumentException){
                    Log.e("Exception", e.localizedMessage)
                }
                // The session id is the profile id as text, or "" when any link in the chain is
                // null.
                UserSession.sessionId = otpResponse?.data?.connectedProfileData?.id?.toString()?:""
                // Branch receives the string form of UserSession.cachedResponse as the user
                // identity.
                Branch.getInstance().setIdentity(UserSession.cachedResponse.toString())

                // The token is saved with setZalnoniaRefreshToken only when the response contains
                // one, so any value stored before is left in place.
                otpResponse?.data?.connectedProfileData?.zalnoniaToken?.let {
                    persistenceManager.setZalnoniaRefreshToken(it)
                }

                otpResponse?.data?.connectedProfileData?.userDetails?.let {
                    UserSession.setEmail(it.email ?: "")
                    UserSession.setMobile(it.mobile ?: "")
                }
                otpResponse?.data?.connectedProfileData?.profileDetails?.let {
                    UserSession.homeWorkDisplayName = it.first_name ?: ""
                    // If there is no profile picture, an avatar is picked at random from indices 0
                    // to 4, which needs avatarUrls to hold at least five entries.
                    UserSession.avatarUrl = it.profile_pic ?: AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()]
                }
                // Login finishes when either the email or the mobile is verified. For example,
                // email_verified false and mobile_verified true goes to the summary, while both
                // false (or null) updates the stored input and opens OtpScreen.
                if (otpResponse?.data?.connectedProfileData?.userDetails?.email_verified != true) {
                    if(otpResponse?.data?.connectedProfileData?.userDetails?.mobile_verified != true) {
                        viewModel!!.updateEmailOrNumber(mobileOrEmail.value)
                        navController.navigate("OtpScreen")
                        // Analytics to get OTP click.
                        AnalyticsTracker.trackEvent(
                            "Onboarding",
                            "Onboarding - SignIn",
                            "Onboarding - SignIn",
                            "SignIn",
                            "Onboarding_Get_OTP_Click",
                            mobileOrEmail.value
                        )
                    } else {
                        // logged_in is written before navigating, and resetAllStates runs
                        // afterwards.
                        persistenceManager.putBoolean2("logged_in", true)
                        homeWorkOnboardFragment.navigateTo("homework_login_to_summary", Bundle())
                        viewModel!!.resetAllStates()
                    }

                } else {
                    persistenceManager.putBoolean2("logged_in", true)
                    // Same finishing steps as the mobile-verified branch: mark logged in, go to
                    // the summary, then reset the view model states.
                    homeWorkOnboardFragment.navigateTo("homework_login_to_summary", Bundle())
                    viewModel!!.resetAllStates()
                }

            }

            null -> {
                // No action needed when null
            }
        }
    }


    // While this is true, the terms view replaces the whole login layout; its close callback sets
    // it back to false.
    val showTermsView = remember { mutableStateOf(false) }
    if (showTermsView.value) {
        // The terms view gets the last boolean from the terms text callback, which the tap handler
        // at the end of the screen uses to choose between two analytics labels.
        TermsCondition(checkBoxTickedTec.value) { showTermsView.value = false }
    } else {
        Box(modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(id = R.drawable.ic_home_work_bg), contentScale = ContentScale.Crop)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The title and subtitle switch between sign-in and welcome text depending on the
                // login mode.
                TitleText(if (isLoginWithPassword.value)
                    stringResource(R.string.sign_in)
                else
                    stringResource(R.string.hw_welcome),
                    Modifier.align(Alignment.CenterHorizontally))
                SecondaryTitleText(text = stringResource(
                    if (isLoginWithPassword.value)
                        R.string.hw_login_description
                    else
                        R.string.hw_login_more_power),
                    modifier = Modifier.align(Alignment.CenterHorizontally))

                Spacer(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_50))
                )
                // The label is tied to the start and top of the field, and the error text to its
                // bottom and start, so both follow the field when its width changes.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (label, field, error) = createRefs()
                    NameText(
                        stringResource(R.string.hw_login_mobile_email),
                        Modifier.constrainAs(label) {
                            start.linkTo(field.start)
                            bottom.linkTo(field.top)
                        }
                    )
                    // The field is 400dp wide on tablets and 376dp otherwise. Its red border
                    // follows passwordCredentialsInvalid, set by the button click, not the
                    // similarly named isErrorEnabledPhoneOrMail.
                    BorderedHintTextFieldEmailMobile(
                        mobileOrEmail = mobileOrEmail.value,
                        modifier = Modifier
                            .width(if (isTablet) 400.dp else 376.dp)
                            .constrainAs(field) {
                                top.linkTo(label.bottom)
                                centerHorizontallyTo(parent)
                            },
                        isErrorEnabledPhoneOrMail = passwordCredentialsInvalid,
                        onTextChanged = {
                            mobileOrEmail.value = it
                            if (password.value.isEmpty() && (InputValidator.isMobile(it) || InputValidator.isEmail(it))) {
                                // The assignment near the top of the screen recomputes this flag
                                // on the next recomposition, and this edit already triggers one
                                // through mobileOrEmail.
                                isErrorEnabledPhoneOrMail.value = true
                            }
                        },
                    )
                    // The error text appears only after a click has marked the input invalid, and
                    // it shows whatever errorMessage holds, which the click sets first.
                    if (passwordCredentialsInvalid.value) {
                        ErrorMessage(
                            Modifier.constrainAs(error) {
                                top.linkTo(field.bottom)
                                start.linkTo(field.start)
                            },
                            errorMessage.value
                        )
                    }
                }

                Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_20)))
                // The password field and the forgot-password link are composed only in password
                // mode, so switching back to OTP mode drops the field's local text.
                if (isLoginWithPassword.value) {
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (label, field, forgotPassword) = createRefs()
                        NameText(
                            stringResource(R.string.password),
                            Modifier.constrainAs(label) {
                                start.linkTo(field.start)
                                bottom.linkTo(field.top)
                            }
                        )
                        // Every password edit is copied into the screen's password state, which
                        // the derived flag and the sign-in and sign-up calls read.
                        BorderedHintTextFieldPassword(
                            Modifier
                                .width(if (isTablet) 400.dp else 376.dp)
                                .height(48.dp)
                                .constrainAs(field) {
                                    top.linkTo(label.bottom)
                                    centerHorizontallyTo(parent)
                                },
                            {
                                password.value = it
                            }
                        )
                        Text(
                            text = stringResource(R.string.forgot_password),
                            modifier = Modifier
                                .padding(top = 4.dp, end = 20.dp)
                                .constrainAs(forgotPassword) {
                                    top.linkTo(field.bottom)
                                    end.linkTo(field.end)
                                }
                                .clickable {
                                    // Opens ForgotPasswordScreen on the same NavController.
                                    navController.navigate("ForgotPasswordScreen")
                                },
                            color = colorResource(R.color.hwPrimaryDark),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
                // The click validates the input and starts the existence check. The derived
                // isErrorEnabledPhoneOrMail value is passed as the second argument.
                filledButton(
                    {
                        // The input is checked again at click time, so an invalid value marks the
                        // field red and stops the request here; the message is set whether or not
                        // the input is valid.
                        passwordCredentialsInvalid.value =
                            !(InputValidator.isMobile(mobileOrEmail.value) ||
                                    InputValidator.isEmail(mobileOrEmail.value))
                        errorMessage.value = errorEmailOrMobile

                        if (!passwordCredentialsInvalid.value) {
                            /**
                             * To verify if user exists on email_id (or) mobile_number.
                             */
                            if (isLoginWithPassword.value) {
                                // Both modes make the same call; which mode is active matters only
                                // later, in the userExists handler.
                                viewModel?.checkUserExists(mobileOrEmail.value)
                            } else if (!isLoginWithPassword.value) {
                                viewModel?.checkUserExists(mobileOrEmail.value)
                            }
                        }
                    },
                    isErrorEnabledPhoneOrMail.value,
                    Modifier.align(Alignment.CenterHorizontally),
                    stringResource(
                        if (isLoginWithPassword.value)
                            R.string.sign_in
                        else
                            R.string.getotp,
                    )
                )
                // Toggles between OTP and password sign-in, and logs an analytics event only when
                // switching into password mode.
                TwoColorClickableText(
                    value1 = stringResource(R.string.hw_login_sign_in_with),
                    value2 = if (isLoginWithPassword.value) "OTP" else stringResource(
                        R.string.password
                    ),
                    onClicked = {
                        isLoginWithPassword.value = !isLoginWithPassword.value
                        if (isLoginWithPassword.value) {
                            // Analytics
                            AnalyticsTracker.trackEvent(
                                "Onboarding",
                                "Onboarding - SignIn",
                                "Onboarding - SignIn",
                                "SignIn",
                                "Onboarding_Sign_In_Password_Click"
                            )
                        }
                    },
                )
                // The callback receives a boolean. true logs SU_TC_click and false logs
                // SU_PP_Click, and either value opens the terms view with that boolean stored.
                TermsAndConditionText(
                    isTermsAndConditionClicked = {
                        showTermsView.value = true
                        checkBoxTickedTec.value = it
                        // Analytics
                        AnalyticsTracker.trackEvent(
                            "Sign Up",
                            "Sign Up",
                            "Sign Up",
                            "SignUp",
                            if (checkBoxTickedTec.value) {"SU_TC_click"} else {"SU_PP_Click"}
                        )
                    },
                )
            }
        }
    }

}
