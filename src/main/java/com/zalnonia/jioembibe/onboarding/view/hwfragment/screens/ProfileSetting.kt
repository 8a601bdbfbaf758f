/*
 * Shows a profile screen in Compose, made of two composables. ProfileScreen owns the name and
 * mobile/email text state and fills it from the connected-profiles flow of HwMainViewModel. It
 * passes that state down to ProfileInputScreen, which lays out a title, one editable name field
 * and read-only fields in a ConstraintLayout. Edits to the name come back up through the
 * updatedName lambda into ProfileScreen's state. A one-time LaunchedEffect hands the success
 * message, context and both view models to awaitProfileUpdate.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.UserDetail
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitleCommon as CommonTitleText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.BorderedCustomTextField
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView as NameText
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.notifications.UserSession
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: the caller supplies the displayed text and receives name edits
 * through updatedName, so typing only shows up once the caller writes the new value back.
 */
@Composable
fun ProfileInputScreen(
    modifier: Modifier,
    userName: String,
    userMobileOrEmail: String,
    focusRequester: FocusRequester,
    updatedName: (String) -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // Seven references are created, but instituteLabel and instituteField are constrained only
        // when an institute value exists; otherwise those two go unused.
        val (title, nameLabel, nameField, mobileLabel, mobileField, instituteLabel, instituteField) = createRefs()

        CommonTitleText(
            text = stringResource(R.string.hw_your_info),
            modifier = Modifier
                .padding(start = 24.dp, top = 20.dp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    // The title's start is pinned to the name field's start, so its left edge
                    // follows the name field, offset by the 24dp start padding.
                    start.linkTo(nameField.start)
                }
        )
        NameText(
            name = stringResource(R.string.full_name),
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(nameLabel) {
                    top.linkTo(title.bottom)
                    start.linkTo(nameField.start)
                }
        )
        // The name field is the only editable input here; attaching focusRequester lets the caller
        // request focus on it from outside this composable.
        BorderedCustomTextField(
            modifier = Modifier
                .constrainAs(nameField) {
                    top.linkTo(nameLabel.bottom)
                    start.linkTo(parent.start)
                }
                .focusRequester(focusRequester)
                .focusable(),
            false,
            onTextChanged = updatedName,
            text = userName,
        )
        NameText(
            name = stringResource(R.string.mobile_slash_email),
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(mobileLabel) {
                    top.linkTo(nameField.bottom)
                    start.linkTo(nameField.start)
                }
        )
        // The mobile/email field is read-only with the disabled grey background, and its change
        // callback is a no-op, so its text can only come from userMobileOrEmail.
        BorderedCustomTextField(
            modifier = Modifier.constrainAs(mobileField) {
                top.linkTo(mobileLabel.bottom)
                start.linkTo(mobileLabel.start)
            },
            false,
            onTextChanged = {},
            readOnly = true,
            backgroundColor = R.color.hwDisabledGrey,
            text = userMobileOrEmail,
        )

        // Looks up the stored institute using UserSession.pendingNote (a null becomes an empty
        // string) together with the selected-institute key; the lookup runs again on every
        // recomposition of this layout.
        val instituteName = LocaleHelper.getStoredValue(
            UserSession.pendingNote.orEmpty(),
            "home_Work_selected_institute"
        )
        val isInstituteAvailable = instituteName.isNotEmpty()
        // When the stored institute is empty, neither the institute label nor its field is
        // composed, and the layout ends at the mobile field.
        if (isInstituteAvailable) {
            NameText(
                name = stringResource(R.string.hw_scl_institute),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(instituteLabel) {
                        top.linkTo(mobileField.bottom)
                        start.linkTo(mobileField.start)
                    }
            )
            BorderedCustomTextField(
                modifier = Modifier.constrainAs(instituteField) {
                    top.linkTo(instituteLabel.bottom)
                    start.linkTo(instituteLabel.start)
                },
                false,
                onTextChanged = {},
                readOnly = true,
                backgroundColor = R.color.hwDisabledGrey,
                text = LocaleHelper.getStoredValue(
                    UserSession.pendingNote.orEmpty(),
                    "home_Work_selected_institute"
                ),
            )
        }
    }
}

/**
 * Pulls profile data from hwMainViewModel, keeps it in remembered state, and shows
 * ProfileInputScreen inside a Scaffold whose back arrow calls onClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ProfileScreen(
    hwMainViewModel: HwMainViewModel?,
    homeWorkOnboardViewModel: HomeWorkOnboardViewModel?,
    onClicked: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Is null when hwMainViewModel is null; in that case the block below never runs and both
    // fields keep their empty initial text.
    val themeResult = hwMainViewModel?.observeConnectedProfiles()?.collectAsState()
    val message = stringResource(
        id = R.string.profile_update_success
    )
    // remember keeps these states across recompositions; without it the fields would go back to
    // empty on every recomposition.
    val userName = remember {
        mutableStateOf("")
    }
    val userMobileOrEmail = remember {
        mutableStateOf("")
    }

    // Keyed on Unit, so the effect starts once when the screen enters composition and its
    // coroutine is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        launch {
            awaitProfileUpdate(homeWorkOnboardViewModel, message, context, hwMainViewModel)
        }
    }

    // Runs in the composable body, so it repeats on every recomposition while data is present,
    // writing the session's selected user name and the contact value into state each time.
    themeResult?.value?.data?.let {
        val theme = hwMainViewModel?.theme?.value
        userName.value = UserSession.homeWorkSelectedUserName
        val userDetails: UserDetail = it.connectedProfileResponse.userDetails
        // Falls back to the mobile number when no e-mail is set
        userMobileOrEmail.value =
            userDetails.email.orEmpty().ifEmpty { userDetails.mobile.orEmpty() }
    }
    val isRTL = context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.hw_your_info)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onClicked) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.hwWhiteDefault)
                )
            )
        }) {
        // padding(it) applies the Scaffold's inner padding, which keeps the content below the top
        // app bar.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white))
                .padding(it)
        ) {
            val inputScreen = createRef()
            ProfileInputScreen(
                modifier = Modifier.constrainAs(inputScreen) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                userName = userName.unwrap(),
                userMobileOrEmail = userMobileOrEmail.value,
                focusRequester = focusRequester
            ) {
                // Writing the state triggers recomposition, which passes the new text back into
                // the name field.
                userName.value = it
            }
        }
    }
}

/**
 * Extension that returns the current value of a String state; when called during composition, it
 * subscribes the caller to changes like a direct .value read.
 */
fun MutableState<String>.unwrap(): String {
    return value
}
