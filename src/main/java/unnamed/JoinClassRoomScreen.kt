/*
 * Builds the Compose screen where a user types a classroom code, verifies it, and then confirms
 * the class in a popup. JoinClassRoomScreen holds all the screen state in saveable MutableStates:
 * the code text, the error flag, whether the button is enabled, the verify flag and whether the
 * sheet is visible. It passes that state down to BorderedHintTextFieldPreview, which wraps
 * BorderedHintTextField. Tapping Verify checks connectivity, sets isVerifyClicked and calls
 * viewModel.checkClassRoom; a LaunchedEffect keyed on the collected uiState then either flags an
 * error or opens BottomSheet. BottomSheet shows a Dialog on large screens and a ModalBottomSheet
 * otherwise, and its confirm callback can send a join request through HwMainViewModel. Dismissing
 * the sheet clears the code and disables the button.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController

import app.analytics5.EventTracker

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.MobileClassRoomPopup
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.TabletClassRoomPopup
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.OnBoardButton
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextErrorMessage
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TitleSecondary
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils

import app.databinding6.IconTextBinding as LayoutCustomToastBinding

import logging.Logger

import validation.InputValidator

import app.notifications.UserSession

/**
 * Draws a single-line, centered code field with a 1-unit rounded border, shown red while
 * isErrorEnabled is true and shadow-coloured otherwise. The text shown is taken from classRoomCode
 * on each composition. The assignment to the local textValue is not Compose state, so a typed
 * value stays visible only if onChanged feeds it back to the caller, who must then pass it in
 * again. JoinClassRoomScreen does this through classCode.
 */
@Composable
@Stable
internal fun BorderedHintTextField(
    classRoomCode: String,
    isErrorEnabled: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    hint: @Composable () -> Unit
    ) {
    // Holds the text value of the TextField
    var textValue = classRoomCode

    // Modifier to add border around the TextField
    val borderModifier = modifier
        .border(
            width = dimensionResource(id = R.dimen.dp_1),
            color = colorResource(if (isErrorEnabled.value) R.color.red else R.color.hwShadowColor),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
        )

    // Box to hold the TextField and its hint
    Box(modifier = borderModifier) {
        // BasicTextField with custom styling
        BasicTextField(
            value = textValue,
            onValueChange = {
                textValue = it
                onChanged(it)
            },
            modifier = Modifier
                .background(colorResource(id = R.color.hwWhiteDefault))
                .padding(8.dp)
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.hwFontColor),
                fontSize = 24.sp,
                letterSpacing = 5.6.sp,
                textAlign = TextAlign.Center
            ),
            singleLine = true,
            maxLines = 1
        )
        // Show hint if text field is empty
        if (textValue.isEmpty()) {
            // The hint overlay is composed only while the value is empty. Its start and vertical
            // padding place it roughly where typed text would begin.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_12),
                        top = dimensionResource(id = R.dimen.dp_14),
                        bottom = dimensionResource(id = R.dimen.dp_14)
                    )
            ) {
                // The caller supplies the hint content, so its text, colour and font are decided
                // outside this field.
                hint()
            }
        }
    }
}

/**
 * The screen uses this wrapper as its real input, not just for previews. It adds dp_24 padding on
 * both horizontal sides and turns the text argument into a grey Gilroy hint.
 */
@Preview(showBackground = true)
@Composable
@Stable
fun BorderedHintTextFieldPreview(
    classRoomCode: String,
    modifier: Modifier,
    isErrorEnabled: MutableState<Boolean>,
    text: String,
    onTextChanged: (String) -> Unit
) {

    // The modifier passed in keeps the caller's width and constraints, and the horizontal padding
    // is added after them.
    BorderedHintTextField(
        classRoomCode = classRoomCode,
        isErrorEnabled = isErrorEnabled,
        modifier = modifier.padding(
            start = dimensionResource(id = R.dimen.dp_24),
            end = dimensionResource(id = R.dimen.dp_24)
        ),
        onChanged = onTextChanged) {

            // Hint styling is fixed at 16sp in the hint colour, smaller than the 24sp spaced-out
            // text typed into the field.
            Text(
            text,
            color = colorResource(id = R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }
}

/**
 * Shows the classroom confirmation popup in a form chosen by screen size. showPopup is forwarded
 * as isSignedIn to both popups. onDismiss and isConfirm are passed through unchanged, so the
 * caller decides what closing and confirming do.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Stable
fun BottomSheet(onDismiss: () -> Unit, navController: NavController, response: ClassRoomResponse?, showPopup: Boolean = false, isConfirm: () -> Unit){
    // On large screens a centered Dialog is used; on other screens a bottom sheet is used.
    if(Utils.isLargeScreen(LocalContext.current)){
        // A tap outside the dialog or a back press calls onDismiss. The caller then stops
        // composing BottomSheet, which removes it.
        Dialog(
            onDismissRequest = { onDismiss() }
        ) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // Arguments after onDismiss are passed by position: navController, response,
                    // isSignedIn and the confirm lambda.
                    TabletClassRoomPopup(onDismiss = {
                        onDismiss()
                    }, navController , response, isSignedIn = showPopup, { isConfirm() })
                }
            }
        }
    } else {
        // Refusing every requested state but Expanded means the sheet opens, and a drag or swipe cannot
        // move it to another state; it leaves the screen when the caller stops composing it.
        val modalBottomSheetState = androidx.compose.material3.rememberModalBottomSheetState(
            skipPartiallyExpanded = true, confirmValueChange = { it == androidx.compose.material3.SheetValue.Expanded }
        )

        // On phones the sheet has a fixed height of 412dp, whatever the height of its content.
        ModalBottomSheet(
            modifier = Modifier
                .fillMaxWidth()
                .height(412.dp),
            onDismissRequest = {
                onDismiss()
            },
            sheetState = modalBottomSheetState,
            containerColor = colorResource(
                id = R.color.hwWhiteDefault
            ),
        ) {

            // The phone popup receives the same callbacks and data as the tablet one, so both
            // paths behave alike apart from their layout.
            MobileClassRoomPopup(
                onDismiss = {
                    onDismiss()
                },
                navController,
                response,
                isSignedIn = showPopup,
                { isConfirm() }
            )
        }
    }
    }

/**
 * Hosts the code-entry flow. viewModel supplies the verification result and the persistence
 * manager, and model sends the join request. Either one may be null: then the matching action is
 * skipped, but events are still tracked. masterZalnoniaId is only used as accountId in the join
 * request.
 */
@Composable
@Stable
internal fun JoinClassRoomScreen(
    navController: NavController,
    viewModel: HomeWorkOnboardViewModel?,
    model: HwMainViewModel?,
    showPopup: Boolean = false,
    masterZalnoniaId: String
) {
    // Set on each Verify tap and cleared when a SUCCESS or ERROR result is handled. Because of
    // this, a result that was already in uiState when the screen opened is ignored.
    val isVerifyClicked = rememberSaveable { mutableStateOf(false) }
    // Writes an empty value to the view model's screenTracker on every recomposition, not just
    // once.
    viewModel?.screenTracker?.value = ""

    // Saveable, so an open sheet stays open across configuration changes.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }

    // Read again on each composition. It chooses the input width: 400dp on large screens, 376dp
    // otherwise.
    var isLargeScreen = Utils.isLargeScreen(LocalContext.current)

    // Drives the Verify button. It changes only in onTextChanged and when the sheet is dismissed.
    val buttonEnabled = rememberSaveable { mutableStateOf(false) }

    // Shared with the text field for the red border and with the error message below it. Any edit
    // clears it.
    val isErrorEnabled = rememberSaveable { mutableStateOf(false) }

    val classCode = rememberSaveable { mutableStateOf("") }

    // When viewModel is null, this chain leaves response null, so the effect does nothing and no
    // sheet data exists.
    val address = viewModel?.uiState

    val state = address?.collectAsState()

    // Unchecked cast: whatever uiState emits is taken to be a DataWrapper of ClassRoomResponse.
    val response: DataWrapper<ClassRoomResponse>? = state?.value as DataWrapper<ClassRoomResponse>?

    val context = LocalContext.current
    // Restarts whenever the collected response object changes. Each new emission is checked
    // against isVerifyClicked before anything else happens.
    LaunchedEffect(response) {
        // Only a result that follows a Verify tap is handled, and only once.
        if (!isVerifyClicked.value) return@LaunchedEffect
        // Only SUCCESS and ERROR act. Any other status, or a null response, leaves all state as it
        // is.
        when(response?.status){
            DataWrapper.Status.SUCCESS -> {
               // Clearing the flag first means later emissions are skipped until the next Verify
               // tap.
               isVerifyClicked.value = false
               isErrorEnabled.value = false
                /*setting class room id to share preference*/
                if (!showPopup) {
                    // A missing data object or classId skips the write, and the sheet still opens.
                    val classId = response?.data?.classId
                    if (classId != null) {
                        // Stores the verified class id under the key hw_class_id in the view
                        // model's persistence manager.
                        viewModel?.persistenceManager?.putString2("hw_class_id", classId)
                    }
                }
                // Opening the sheet here means it appears only after a successful verification
                // that followed a tap.
                showBottomSheet.value = true

            }
            // On ERROR the flag is cleared as well, so the same error is not logged twice.
            DataWrapper.Status.ERROR -> {
                isVerifyClicked.value = false
                // Logs the failed code with the current input as the last argument, using the same
                // category and label strings as the other events here.
                EventTracker.trackEvent("Onboarding",
                    "Classroom Code - Verification",
                    "Classroom Code - Verification",
                    "Classroom_Code_Verification",
                    "Launcher_Input_Code_Incorrect",classCode.value)

                // Turns the field border red and composes the error message under the input.
                isErrorEnabled.value = true
            }
            else -> {}
        }
    }

    // Composed only while showBottomSheet is true. Setting it false in onDismiss removes the
    // dialog or sheet.
    if(showBottomSheet.value) {
            // Dismissal resets the flow: sheet hidden, code cleared and Verify disabled, because
            // an empty code fails the length check.
            BottomSheet(
                onDismiss = {
                    showBottomSheet.value = false
                    classCode.value = ""
                    buttonEnabled.value = false
                },
                navController,
                response?.data,
                showPopup = showPopup,
                isConfirm = {
                    if (showPopup) {
                        // In popup mode the join request is sent. An empty user name falls back to
                        // "Student", and the mobile number and e-mail are sent only when they are
                        // valid, otherwise as null. The confirm event is logged in
                        // both modes.
                        model?.callJoinClassRoom(
                            JoinClassRoomRequest(
                                firstName = UserSession.firstName
                                    .ifEmpty { "Student" },
                                accountId = masterZalnoniaId,
                                mobile = UserSession
                                    .mobile.takeIf { InputValidator.isMobile(it) },
                                email = UserSession
                                    .email
                                    .takeIf { InputValidator.isEmail(it) },
                                classId = response?.data?.classId
                            )
                        )
                    }
                    EventTracker.trackEvent(
                        "Onboarding", "Classroom Code - Verification",
                        "Classroom Code - Verification", "Classroom_Code_Verification",
                        "Launcher_Confirm_Class_Click", classCode.value
                    )
                }
            )
    }

        // Full-screen background image, cropped to fill, behind the scrolling content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.ic_home_work_bg),
                    contentScale = ContentScale.Crop
                )
        ) {

            // Vertical scrolling keeps the field and button reachable on short screens or when the
            // keyboard is open.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {

                // Welcome title, centered horizontally.
                TextTitle(
                    stringResource(id = R.string.hw_welcome),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // Description line under the title, centered the same way.
                TitleSecondary(
                    stringResource(id = R.string.hw_classroom_description),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // Top padding as a spacer pushes the input group down by dp_84.
                Spacer(
                    Modifier
                        .padding(top = dimensionResource(id = R.dimen.dp_84))
                )
                // The ConstraintLayout lines up the label, input and error message against each
                // other.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // One reference for each constrained child. The error reference is used only
                    // while the message is shown.
                    val (heading, inputBox, error) = createRefs()

                    // The label's start edge is tied to the input box, so it lines up with the
                    // field's left edge and not the screen edge.
                    InputTextView(
                        name = stringResource(id = R.string.hw_enter_class_room_code),
                        modifier = Modifier.constrainAs(heading) {
                            start.linkTo(inputBox.start)
                        }
                    )
                    // Width is fixed before constrainAs, and the start and end links then center
                    // the field. classCode.value is passed in, so each edit recomposes the field
                    // with the new text.
                    BorderedHintTextFieldPreview(
                        classRoomCode = classCode.value,
                        modifier = Modifier
                            .width(if (isLargeScreen) 400.dp else 376.dp)
                            .constrainAs(inputBox) {
                                // Linking both horizontal edges to the parent centers the
                                // fixed-width field.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // Places the field directly below the label.
                                top.linkTo(heading.bottom)
                            },
                        isErrorEnabled = isErrorEnabled,
                        text = stringResource(id = R.string.hw_enter_class_teacher),
                        onTextChanged = { value ->
                            classCode.value = value
                            // Check if the 'Verify' button should be enabled
                            buttonEnabled.value = value.isNotEmpty() && classCode.value.length > 6
                            isErrorEnabled.value = false
                        })

                    // The message is composed only in the error state, so the layout below it
                    // shifts when it appears.
                    if (isErrorEnabled.value == true) {
                        // Shows the class-code error string, aligned to the field's start edge and
                        // placed under it.
                        TextErrorMessage(
                            Modifier
                                .constrainAs(error) {
                                    start.linkTo(inputBox.start)
                                    top.linkTo(inputBox.bottom)
                                },
                            stringResource(id = R.string.hw_login_class_code)
                        )
                    }
                }

                // The button is enabled only when the code has at least 7 characters. For example,
                // ABC123 (6) stays disabled and ABC1234 (7) enables it. The verify flag is set at
                // the start of the click handler, before the connectivity check, so the effect
                // accepts the next result.
                OnBoardButton(onClicked = {

                        isVerifyClicked.value = true

                        val isNetworkAvailable = run {
                            // Connectivity is read from the system service at click time, not
                            // watched over time.
                            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                            // For devices running Android M (API level 23) or higher
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                // Any exception while reading capabilities is logged and counted
                                // as offline.
                                try {
                                    // No active network, or no capabilities for it, counts as
                                    // offline.
                                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return@run false

                                    // Include checks for Cellular, Wifi and Ethernet
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                } catch (e: Exception) {
                                    Logger.logException(e)
                                    false
                                }
                             } else {
                                // Older devices (API 22 and below)
                                @Suppress("DEPRECATION")
                                val networkInfo = connectivityManager.activeNetworkInfo
                                // Before API 23 the deprecated activeNetworkInfo is used. A
                                // network that is still connecting also counts as available.
                                @Suppress("DEPRECATION")
                                networkInfo?.isConnectedOrConnecting == true
                            }
                        }

                        if (isNetworkAvailable){
                            // Without a view model no request is sent, but the input event below
                            // is still logged.
                            if (viewModel != null) {
                                viewModel.checkClassRoom(classCode.value)
                            }
                            // Logs the submitted code, but only when the device looked online.
                            EventTracker.trackEvent(
                                "Onboarding",
                                "Classroom Code - Verification",
                                "Classroom Code - Verification",
                                "Classroom_Code_Verification",
                                "Launcher_Input_Code",classCode.value)
                        }else{
                            // When offline, a toast with a custom view is built from the
                            // IconTextBinding layout instead of the default toast text.
                            val inflater = LayoutInflater.from(context)
                            val message = context.getString(R.string.please_connect_to_internet)
                            val binding = LayoutCustomToastBinding.inflate(inflater, null, false)
                            binding.labelText.text = message
                            // The toast is built from the application-level AppGlobals.context;
                            // the message string and layout inflater come from the composition's
                            // context.
                            val toast = Toast(AppGlobals.context)
                            toast.duration = Toast.LENGTH_SHORT
                            // Setting a custom view means the toast shows the inflated layout with
                            // the connect-to-internet message.
                            toast.view = binding.root
                            toast.show()
                        }

                       },
                buttonEnabled.value,
                modifier = Modifier.align(Alignment.CenterHorizontally), stringResource(id = R.string.txt_fnt_verify)
                )

                // A fixed 100dp gap separates the button from the logo.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(100.dp))

                // The logo has a null contentDescription, so accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.poweredbyembibe_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                )

                // A bottom spacer keeps the logo 16dp above the end of the scrolling content.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp))
            }
        }
    }
