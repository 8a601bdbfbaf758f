/*
 * Shows a forgot-password form where the user types a mobile number or email and taps Get OTP,
 * which checks connectivity and then asks the view model to look the user up. The reply is read
 * from the view model's userExistsState in a LaunchedEffect: a SUCCESS whose data has the mobile
 * or email flag set navigates to "OtpScreen", and any other SUCCESS flags the user as not found
 * and shows an error under the field. Remembered local states hold the typed text, its validity
 * and the error flag. While termsAccepted is true, the whole form is replaced by TermsCondition
 * until its callback clears the flag.
 */
package unnamed

import android.content.Context
import androidx.core.text.isDigitsOnly
import validation.InputValidator
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.TermsCondition
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.BorderedCustomTextField
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextErrorMessage
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTermsAndCondition
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import app.analytics5.EventTracker
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import logging.Logger

import kotlinx.coroutines.flow.asStateFlow

@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    viewModel: HomeWorkOnboardViewModel?
) {
    // Enables the Get OTP button and is recomputed on every edit in the text field below.
    val userNameValid = remember {
        mutableStateOf(false)
    }
    // Set by the terms link at the bottom; while true, the screen renders TermsCondition instead
    // of the form.
    val termsAccepted = remember { mutableStateOf(false) }
    // Drives both the field's error styling and the error text, and is cleared as soon as the user
    // edits the field.
    val userNotFound = remember { mutableStateOf(false) }
    val userverified = remember { mutableStateOf("") }
    // With a null view model this is null, so the effect below never acts and the button's lookup
    // call is skipped.
    val userExists = viewModel?.userExistsState?.asStateFlow()?.collectAsState()
    // Picks the text field width below, 400.dp on large screens and 376.dp otherwise.
    val isLargeScreen =
        com.zalnonia.jioembibe.stylekit.util.Utils.helper.isLargeScreen(LocalContext.current)
    val isLoading = remember { mutableStateOf(false) }
    val termsValue = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on the collected value, so the effect restarts only when the emitted value differs
    // from the previous one, and a non-SUCCESS status does nothing here.
    LaunchedEffect(key1 = userExists?.value) {
        userExists?.value?.let {
            if (it.status == DataWrapper.Status.SUCCESS) {
                // Either flag alone is enough, so mobile=false with email=true still navigates,
                // while null data or both flags false counts as not found.
                if (it.data?.data?.mobile == true || it.data?.data?.email == true) {
                    if (viewModel != null) {
                        // Sets both OTP flags on the view model before the tracking event and
                        // navigation, and skips the writes when there is no view model.
                        viewModel.otpFlowActive =false
                    }
                    if (viewModel != null) {
                        viewModel.isOtpVerified =true
                    }
                    EventTracker.trackEvent("Onboarding", "Forgot - Password", "Forgot - Password", "Forgot_Password", "FP_Get_OTP_Click")
                    navController.navigate("OtpScreen")
                } else {
                    userNotFound.value = true
                }
            }
        }
    }
    if (termsAccepted.value) {
        // Passes the boolean received from the terms link, and the close callback returns to the
        // form by clearing termsAccepted.
        TermsCondition(termsValue.value) { termsAccepted.value = false }
    } else {

        Box(
            Modifier
                .fillMaxSize()
                .paint(
                    painterResource(id = R.drawable.ic_home_work_bg),
                    contentScale = ContentScale.Crop
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                TextTitle(
                    text = stringResource(id = R.string.txt_fnt_forgot_password),
                    modifier = Modifier
                        .align(CenterHorizontally), 40
                )
                Spacer(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.dp_84)
                        )
                )
                // The label lines up with the field's start edge, the field is centred
                // horizontally under the label, and the error text sits under the field's start.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    val (nameTxt, nameField, errText) = createRefs()


                    InputTextView(
                        name = stringResource(id = R.string.hw_login_mobile_email),
                        modifier = Modifier.constrainAs(nameTxt) {
                            start.linkTo(nameField.start)
                        }
                    )
                    BorderedCustomTextField(
                        hint = stringResource(id = R.string.hw_login_email_mobile),
                        modifier = Modifier
                            .width(if (isLargeScreen) 400.dp else 376.dp)
                            .constrainAs(nameField) {
                                top.linkTo(nameTxt.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        isError = userNotFound.value,
                        text = userverified.value,
                        onTextChanged = {
                            userverified.value = it
                            userNotFound.value = false
                            userNameValid.value = it.isDigitsOnly() || InputValidator.isValidEmail(it)
                        }
                    )
                    if (userNotFound.value) {
                        TextErrorMessage(
                            modifier = Modifier.constrainAs(errText) {
                                start.linkTo(nameField.start)
                                top.linkTo(nameField.bottom)
                            },
                            text =  stringResource(id = R.string.user_not_registered)
                        )
                    }
                }


                com.zalnonia.jioembibe.onboarding.view.hwfragment.util.OnBoardButton(
                    text = stringResource(id = R.string.getotp),
                    enabled = userNameValid.value,
                    modifier = Modifier

                        .align(CenterHorizontally),
                    onClicked = {
                        isLoading.value = true
                        val netWorkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            var result = false
                            try {
                                val actNw =
                                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                result = when {
                                    actNw != null -> actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                                        NetworkCapabilities.TRANSPORT_CELLULAR
                                    ) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    else -> false
                                }
                            } catch (e: Exception) {
                                Logger.d(e)
                            }
                            result
                        } else {
                            // Below API 23 the check relies on activeNetworkInfo, and a null
                            // network counts as offline.
                            val activeNetwork =
                                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                            activeNetwork?.isConnectedOrConnecting == true
                        }
                        if (netWorkAvailable) {
                            // Sends the raw typed text, and the outcome is handled only through
                            // userExistsState in the effect above.
                            viewModel?.checkUserExists(userverified.value )
                        } else {
                            // When offline, no lookup is made, and a custom short toast carrying
                            // the connect-to-internet message is shown instead.
                            val layoutInflater = LayoutInflater.from(context)
                            val string = context.getString(R.string.please_connect_to_internet)
                            val binding = LayoutCustomToastBinding.inflate(layoutInflater).apply {
                                labelText.text = string
                            }
                            // The view is inflated with the composition's context, while the Toast
                            // itself is built from AppGlobals.context.
                            val toast = Toast(AppGlobals.context)
                            toast.duration = Toast.LENGTH_SHORT
                            toast.view = binding.root
                            toast.show()
                        }

                    }
                )
                // The link callback stores its boolean for TermsCondition and switches the screen
                // away from the form.
                TextTermsAndCondition(isTermsAndConditionClicked = {
                    termsAccepted.value = true
                    termsValue.value = it
                })
            }


        }
    }

}
