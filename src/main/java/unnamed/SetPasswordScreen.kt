/*
 * Renders an onboarding form that collects a full name (except in the reset-password flow), a new
 * password and its confirmation, then submits either a password reset or a skipped-password set
 * through the view model. SetPasswordScreen holds the three typed values and the two error flags
 * as remembered state. Each field wrapper forwards to a bordered text composable that keeps its
 * own copy of the text and reports every change back through a callback. The save button's enabled
 * state is derived from those values on each recomposition. After a skipped-password request, an
 * effect watching the model's status flow shows or dismisses a loader and, on success, sends a
 * profile edit carrying the typed name.
 */
package unnamed

import app.analytics5.EventTracker as Events
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextErrorMessage
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TitleSecondary
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.OnBoardButton
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.dialog.LoaderDialog
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.navigation.NavController

/**
 * Builds the form and wires submission. With a null model the screen takes the non-reset layout,
 * and a save click only fires the analytics event, because otpResponse is then null and the token
 * branch is skipped.
 */
@Composable
fun SetPasswordScreen(
    navController: NavController, homeWorkOnboardFragment: HomeWorkOnboardFragment, model: HomeWorkOnboardViewModel?
) {
    // Captured during composition because the effect below needs a Context for LoaderDialog.show,
    // and composition locals can only be read while composing.
    val mContext = LocalContext.current
    // Picks the width of all three fields: 400dp on a large screen, otherwise 376dp.
    val isLargeScreen = Utils.isLargeScreen(LocalContext.current)

    // Mirrors the name field's own text. It is written only through onTextChanged, so it starts
    // empty each time the screen enters composition.
    val fullName = remember {
        mutableStateOf("")
    }
    val password = remember {
        mutableStateOf("")
    }
    val confirmPassword = remember {
        mutableStateOf("")
    }
    // Overwritten on every recomposition by the rule further down, so its initial false is only a
    // starting value.
    val isPasswordSaved = remember {
        mutableStateOf(false)
    }
    // Source of the skip-password token used on save and of the existing profile details copied
    // into the profile edit on success.
    val otpResponse: OtpResponseNew? = model?.otpResponse
    // Collected as state so that each new value from model.skipPasswordState recomposes the screen and re-keys
    // the effect below. It is null when model is null, and the when then falls through to else.
    val skipPasswordResponse = model?.skipPasswordState?.asStateFlow()?.collectAsState()?.value
    // Shared with the password field, which sets it true when focus leaves a field holding 1 to 7
    // characters and false as soon as the text reaches 8.
    val isPasswordErrorEnabled = remember {
        mutableStateOf(false)
    }
    // Shared with the confirm field, which updates it on each keystroke, and also updated from the
    // password callback once a confirmation has been typed.
    val isConfirmPasswordErrorEnabled = remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so collection starts once and lasts while the screen is composed; every
    // exception the model emits dismisses the loader so it does not stay up after a failed
    // request.
    LaunchedEffect(Unit) {
        model?.exception?.collectLatest {
            LoaderDialog.dismiss()
        }
    }

    LaunchedEffect(Unit) {
        launch {
        }
    }

    // Restarts whenever the collected status value changes. LOADING shows the loader, ERROR and
    // SUCCESS close it, and a null value or any other status does nothing.
    LaunchedEffect(skipPasswordResponse) {
        when (skipPasswordResponse?.status) {
            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(mContext)
            }
            DataWrapper.Status.ERROR -> {
                // Any IllegalArgumentException thrown while closing the dialog is logged and
                // swallowed, so the effect carries on.
                try {
                    LoaderDialog.dialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    // Dropping the reference after dismissal means later isShowing checks find no
                    // dialog.
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            DataWrapper.Status.SUCCESS -> {
                try {
                    LoaderDialog.dialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // Runs only when the OTP response carries connected profile data. Goal, exam and
                // picture are copied from the existing profile details, a missing goal or exam
                // becomes an empty string, and the name is the one typed on this screen.
                otpResponse?.connectedProfileData?.let {
                    val name = fullName.value
                    val isTrue = it.profileDetails
                    // The status is non-null only when model is non-null, because
                    // skipPasswordResponse is null otherwise, so this branch always has a model.
                    model!!.newEditProfile(
                        NewEditProfileRequest(
                            name,
                            "",
                            isTrue?.primary_goal ?: "",
                            isTrue?.primary_exam ?: "",
                            "",
                            "",
                            isTrue?.profile_pic,
                            Meta(false)
                        )
                    )

                }
            }
            else -> {
            }
        }

    }

    LaunchedEffect(Unit) {
        if (model != null) {
            model.editProfileFlow.asSharedFlow().collectLatest {
            }
        }
    }

    // Enables save. Example: password and confirmation both "abcdefgh" (8 characters) pass in the
    // reset flow, while the personal-details flow also needs a non-empty name. Matching "abcdefg"
    // (7 characters) keeps the button disabled in either flow.
    isPasswordSaved.value = if (model?.isResetPasswordFlow == true) {
        confirmPassword.value.isNotEmpty() && password.value.isNotEmpty() && password.value == confirmPassword.value && password.value.length >= 8
    } else {
        fullName.value.isNotEmpty() && password.value.isNotEmpty() && confirmPassword.value.isNotEmpty() && password.value == confirmPassword.value && password.value.length >= 8
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the secondary line below switch on the reset flag: reset shows only the
        // new-password title, otherwise a personal-details title plus a name prompt.
        TextTitle(
            if (model?.isResetPasswordFlow == true) stringResource(R.string.new_password) else stringResource(R.string.hw_set_pwd_personal_detail), modifier = Modifier.align(
                Alignment.CenterHorizontally
            )
        )
        if (model?.isResetPasswordFlow != true)
            TitleSecondary(stringResource(R.string.hw_set_pwd_enter_name), modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_50)))
        // Stacks the fields vertically: each title links its top to the bottom of the element
        // above, and each field links its top to its title.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (fullNameTitle, fullNameField, passwordSpacer, passwordTitle, passwordField, confirmPasswordSpacer, confirmPasswordTitle) = createRefs()
            val confirmPasswordField = createRef()
            val passwordMinText = createRef()
            val confirmPasswordErrorMsg = createRef()
            // In the reset flow the name row is not composed and fullName stays empty, which the
            // reset branch of the save rule does not check.
            if (model?.isResetPasswordFlow != true) {
                InputTextView(name = stringResource(R.string.full_name), modifier = Modifier.constrainAs(fullNameTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(fullNameField.start)
                })

                BorderedHintTextFieldFullName(onTextChanged = { fullName.value = it }, modifier = Modifier
                    .width((if (isLargeScreen) 400 else 376).dp)
                    .height(48.dp)
                    .constrainAs(fullNameField) {
                        top.linkTo(fullNameTitle.bottom)
                    })
            }
            // Gap between the name row and the password title, anchored to the bottom of the name
            // field.
            Spacer(modifier = Modifier
                .constrainAs(passwordSpacer) {
                    top.linkTo(fullNameField.bottom)
                }
                .padding(top = dimensionResource(R.dimen.dp_20)))
            InputTextView(
                name = if (model?.isResetPasswordFlow == true) stringResource(R.string.new_password) else stringResource(R.string.set_password), modifier = Modifier.constrainAs(passwordTitle) {
                top.linkTo(passwordSpacer.bottom)
                start.linkTo(fullNameField.start)
            })

            // The new password is stored before the comparison, so the mismatch check uses the
            // fresh value. Example: with confirmation "abcdefgh", editing the password to
            // "abcdefg" raises the mismatch error, and adding "h" clears it. With no confirmation
            // typed, the flag is left alone.
            BorderedHintTextFieldPassword(onTextChanged = {
                password.value = it
                if (confirmPassword.value.isNotEmpty()) {
                    isConfirmPasswordErrorEnabled.value = password.value != confirmPassword.value
                }
            }, modifier = Modifier
                .width((if (isLargeScreen) 400 else 376).dp)
                .height(48.dp)
                .constrainAs(passwordField) { top.linkTo(passwordTitle.bottom) }, isPasswordErrorEnabled)
            // The minimum-length message appears under the password field only while the shared
            // flag is true.
            if(isPasswordErrorEnabled.value) {
                TextErrorMessage(
                    modifier = Modifier.constrainAs(passwordMinText){
                        top.linkTo(passwordField.bottom)
                    },
                    text = stringResource(R.string.password_should_be_minimum_of_8_characters)
                )
            }
            Spacer(modifier = Modifier
                .constrainAs(confirmPasswordSpacer) {
                    // Anchors to the error text when it is visible and to the field otherwise, so
                    // the confirm block moves down instead of overlapping the message.
                    top.linkTo(if (isPasswordErrorEnabled.value) passwordMinText.bottom else passwordField.bottom)
                }
                .padding(top = dimensionResource(R.dimen.dp_20)))

            InputTextView(
                name = if (model?.isResetPasswordFlow == true) stringResource(R.string.confirm_password) else stringResource(R.string.confirm_password_astrik), modifier = Modifier.constrainAs(confirmPasswordTitle) {
                top.linkTo(confirmPasswordSpacer.bottom)
                start.linkTo(fullNameField.start)
            })

            // Receives password as a plain String taken at this recomposition, and each
            // recomposition passes the latest value, so the confirm callback compares against the
            // password as last composed.
            BorderedHintTextFieldConfirmPassword(
                model = model,
                onTextChanged = {
                    confirmPassword.value = it
                }, modifier = Modifier
                    .width((if (isLargeScreen) 400 else 376).dp)
                    .height(48.dp)
                    .constrainAs(confirmPasswordField) { top.linkTo(confirmPasswordTitle.bottom) },
                password = password.value,
                isConfirmPasswordErrorEnabled = isConfirmPasswordErrorEnabled
            )
            if (isConfirmPasswordErrorEnabled.value) {
                TextErrorMessage(
                    modifier = Modifier.constrainAs(confirmPasswordErrorMsg) {
                        top.linkTo(confirmPasswordField.bottom)
                    },
                    text = stringResource(R.string.confirm_password_error_msg)
                )
            }



        }

        // The reset flow logs an event and sends the new password to resetPassword. The other flow
        // logs an event and calls setSkippedPassword with the OTP response's token, and its
        // outcome comes back through skipPasswordState to the effect above.
        OnBoardButton(
            onClicked = {
                if (model?.isResetPasswordFlow == true) {
                    Events.trackEvent("Onboarding", "New - Password", "New - Password", "New_Password", "NP_Set_Password_Click")
                    val loginObject = ResetPasswordRequest(password.value)
                    model!!.resetPassword(loginObject)
                } else {
                    Events.trackEvent("Onboarding", "Personal - Details", "Personal - Details", "Personal_Details", "PD_Save_Password_Click")
                    // Without a skip-password token nothing is sent, and the click only records
                    // the analytics event.
                    otpResponse?.connectedProfileData?.skipPasswordToken?.let {

                        val loginObject = SetSkippedPasswordRequest(password.value)
                        model!!.setSkippedPassword(it, loginObject)
                    }
                }
            }, modifier = Modifier.align(Alignment.CenterHorizontally), text = stringResource(R.string.save), enabled = isPasswordSaved.value
        )
    }

}

/**
 * Wraps the name field with full width, horizontal padding from dimension resources and an "enter
 * full name" hint in the hint color.
 */
@Composable
fun BorderedHintTextFieldFullName(
    onTextChanged: (String) -> Unit, modifier: Modifier
) {
    BorderedHintTextFullName(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dp_24),
                end = dimensionResource(R.dimen.dp_24)
            )
            .onFocusChanged { },
        onChanged = onTextChanged,
        hint = {
            Text(
                text = stringResource(R.string.enter_full_name),
                fontSize = 16.sp,
                color = colorResource(R.color.hwFontHintColor),
                fontFamily = FontFamily(Font(R.font.gilroy_regular))
            )
        })
}

/**
 * Wraps the password field with horizontal padding and the password hint, passing the shared
 * length-error flag straight through to the inner field.
 */
@Composable
fun BorderedHintTextFieldPassword(
    onTextChanged: (String) -> Unit, modifier: Modifier, isPasswordErrorEnabled: MutableState<Boolean>
) {
    BorderedHintTextPassword(modifier = modifier
        .padding(
            start = dimensionResource(R.dimen.dp_24), end = dimensionResource(R.dimen.dp_24)
        ),
        onChanged = onTextChanged, isPasswordErrorEnabled = isPasswordErrorEnabled, hint = {
            Text(
                text = stringResource(R.string.enter_password), fontSize = 16.sp, color = colorResource(R.color.hwFontHintColor), fontFamily = FontFamily(Font(R.font.gilroy_regular))
            )
        })
}

/**
 * Wraps the confirm field; its hint text depends on whether the model is in the reset flow, and a
 * null model gives the re-enter hint.
 */
@Composable
fun BorderedHintTextFieldConfirmPassword(
    model: HomeWorkOnboardViewModel?,
    onTextChanged: (String) -> Unit, modifier: Modifier, password: String, isConfirmPasswordErrorEnabled: MutableState<Boolean>,
) {
    BorderedHintTextConfirmPassword(modifier = modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.dp_24), end = dimensionResource(R.dimen.dp_24)
        ),
        onChanged = onTextChanged, password = password, isConfirmPasswordErrorEnabled = isConfirmPasswordErrorEnabled, hint = {
            Text(
                text = if (model?.isResetPasswordFlow == true) (stringResource(R.string.confirm_password_astrik)) else stringResource(R.string.re_enter_password), fontSize = 16.sp, color = colorResource(R.color.hwFontHintColor), fontFamily = FontFamily(Font(R.font.gilroy_regular))
            )
        })
}

/**
 * Single-line bordered field with a hint drawn over it. It keeps its own remembered text, and the
 * parent value is never fed back in, so parent and field agree only because every edit goes
 * through onChanged.
 */
@Composable
fun BorderedHintTextFullName(
    modifier: Modifier = Modifier, onChanged: (String) -> Unit, hint: @Composable () -> Unit
) {
    var text by remember { mutableStateOf("") }
    val borderModifier = modifier
        .border(
            dimensionResource(R.dimen.dp_2), colorResource(R.color.hwShadowColor), RoundedCornerShape(dimensionResource(R.dimen.dp_4))

        )
    Box(modifier = borderModifier, contentAlignment = Alignment.Center) { // Center the EditText
        // Updates the local text before notifying the parent, so both copies hold the same string
        // after each keystroke.
        BasicTextField(value = text, onValueChange = {
            text = it
            onChanged(it)
        }, modifier = Modifier
            .background(colorResource(R.color.hwWhiteDefault))
            .padding(8.dp)
            .fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.hwFontColor),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            ),
            singleLine = true, // Set to true for single-line input
            maxLines = 1
        )
        // The hint shares the Box with the field and is shown only while the local text is empty,
        // disappearing on the first character.
        if (text.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dp_12), top = dimensionResource(R.dimen.dp_14), bottom = dimensionResource(R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.Center
            ) {
                hint()
            }
        }
    }
}

/**
 * Password field with a show/hide icon. It keeps its own remembered text and drives the shared
 * length-error flag: it clears the flag while typing once the text reaches 8 characters, but sets
 * it only when focus leaves.
 */
@Composable
fun BorderedHintTextPassword(
    modifier: Modifier = Modifier, onChanged: (String) -> Unit, isPasswordErrorEnabled: MutableState<Boolean>, hint: @Composable () -> Unit
) {
    // Starts masked, and resets to masked whenever this composable leaves composition.
    val passwordVisibility = remember {
        mutableStateOf(false)
    }
    // Chosen on each recomposition from the visibility flag, so toggling the icon immediately
    // switches between masked and plain text.
    val visualTransformation =
        if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
    val keyboardController = LocalSoftwareKeyboardController.current
    LocalDensity.current.density
    // A tap on the icon flips visibility and hides the soft keyboard.
    val iconModifier = Modifier
        .clickable {
            passwordVisibility.value = !passwordVisibility.value
            keyboardController?.hide()
        }
        .padding(16.dp)
        .size(24.dp)

    var password by remember {
        mutableStateOf("")
    }

    val borderModifier = modifier
        .border(
            dimensionResource(R.dimen.dp_2), colorResource(R.color.hwShadowColor), RoundedCornerShape(dimensionResource(R.dimen.dp_4))
        )

    Box(modifier = borderModifier, contentAlignment = Alignment.Center) { // Center the EditText

        Row(
            modifier = Modifier.background(colorResource(R.color.hwWhiteDefault))
        ) {
            // Example: typing up to 8 characters clears the error at once, but deleting back to 5
            // does not raise it again until focus leaves the field.
            BasicTextField(value = password, onValueChange = {
                password = it
                if (password.length >= 8) {
                    isPasswordErrorEnabled.value = false
                }
                onChanged(it)
            }, modifier = Modifier
                .padding(8.dp) // Add padding around the EditText
                .weight(0.8f)
                .align(Alignment.CenterVertically)
                .onFocusChanged {
                    // Validate the length once the field loses focus
                    if (password.isNotEmpty() && !it.isFocused) {
                        // A field left empty on blur leaves the flag unchanged, so leaving it
                        // blank shows no length error.
                        isPasswordErrorEnabled.value = password.length < 8
                    }
                },
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                singleLine = true, // Set to true for single-line input
                maxLines = 1,
                visualTransformation = visualTransformation
            )

            // The drawable and content description follow the visibility flag. In the Row the icon
            // takes weight 0.2 against the text field's 0.8.
            Icon(
                painter = painterResource(id = if (passwordVisibility.value) R.drawable.show_password else R.drawable.hide_password),
                contentDescription = if (passwordVisibility.value) "Hide password" else "Show password",
                modifier = iconModifier
                    .weight(0.2f)
                    .size(25.dp)
                    .align(Alignment.CenterVertically)
                    .scale(1.5f)
            )
        }

        // Show the hint when password is empty
        if (password.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dp_12), top = dimensionResource(R.dimen.dp_14), bottom = dimensionResource(R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.Center
            ) {
                hint()
            }
        }
    }
}

/**
 * Confirm-password field with the same show/hide toggle as the password field but no length rule;
 * it raises the mismatch flag from its own keystrokes, comparing against the password parameter,
 * which defaults to an empty string.
 */
@Composable
fun BorderedHintTextConfirmPassword(
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    password: String = "",
    isConfirmPasswordErrorEnabled: MutableState<Boolean>,
    hint: @Composable () -> Unit
) {
    val passwordVisibility = remember {
        mutableStateOf(false)
    }
    val visualTransformation =
        if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
    val keyboardController = LocalSoftwareKeyboardController.current
    LocalDensity.current.density
    val iconModifier = Modifier
        .clickable {
            passwordVisibility.value = !passwordVisibility.value
            keyboardController?.hide()
        }
        .padding(16.dp)
        .size(24.dp)

    // Holds the remembered state object itself, so the text is read and written through value.
    var confirmPassword = remember {
        mutableStateOf("")
    }

    val borderModifier = modifier
        .border(
            dimensionResource(R.dimen.dp_2), colorResource(R.color.hwShadowColor), RoundedCornerShape(dimensionResource(R.dimen.dp_4))
        )

    Box(modifier = borderModifier, contentAlignment = Alignment.Center) { // Center the EditText

        Row(
            modifier = Modifier.background(colorResource(R.color.hwWhiteDefault))
        ) {
            // The flag is recomputed on every keystroke against password. Example: with password
            // "abcdefgh", typing "abc" raises it and completing "abcdefgh" clears it. Erasing the
            // confirmation back to empty raises it again while the password is non-empty.
            BasicTextField(value = confirmPassword.value, onValueChange = {
                confirmPassword.value = it
                isConfirmPasswordErrorEnabled.value = password != confirmPassword.value
                onChanged(it)

            }, modifier = Modifier
                .padding(8.dp) // Add padding around the EditText
                .weight(0.8f)
                .align(Alignment.CenterVertically),
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                singleLine = true, // Set to true for single-line input
                maxLines = 1,
                visualTransformation = visualTransformation
            )

            // Same toggle icon as the password field, with the same 0.2 weight beside the text.
            Icon(
                painter = painterResource(id = if (passwordVisibility.value) R.drawable.show_password else R.drawable.hide_password),
                contentDescription = if (passwordVisibility.value) "Hide password" else "Show password",
                modifier = iconModifier
                    .weight(0.2f)
                    .size(25.dp)
                    .align(Alignment.CenterVertically)
                    .scale(1.5f)
            )
        }

        // Show the hint when password is empty
        if (confirmPassword.value.isEmpty()) {
            // Shown only while the confirmation text is empty, drawn over the field inside the
            // same Box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.dp_12), top = dimensionResource(R.dimen.dp_14), bottom = dimensionResource(R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.Center
            ) {
                hint()
            }
        }
    }
}
