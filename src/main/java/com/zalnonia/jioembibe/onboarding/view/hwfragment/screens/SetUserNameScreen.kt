/*
 * Shows a screen that asks for the user's full name, saves it as a profile edit and then moves on
 * to the class room screen. The typed name and the button's enabled flag live in remembered state.
 * The connected profile from HwMainViewModel fills the rest of the edit request, which is sent
 * through HomeWorkOnboardViewModel when the button is pressed. A LaunchedEffect collects the edit
 * results: loading shows a loader, an error hides it, and success stores the first name, joins a
 * class if one is stored, and then navigates. navigateToClassRoom swaps the onboarding route for
 * the class room route in the back stack.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.OnBoardButton as HwButton
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TitleSecondary as HwDescriptionText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitle as HwHeadingText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.InputTextView as HwLabelText
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.BorderedCustomTextField
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loader.ProgressDialogHelper
import app.notifications.UserSession
import validation.InputValidator

@Composable
fun SetUserNameScreen(onboardViewModel: HomeWorkOnboardViewModel?,hwMainViewModel: HwMainViewModel?, navController: NavHostController, persistenceManager: PersistenceManager){
    // Decides the width of the text field below: 400.dp on large screens, 376.dp otherwise.
    val isLargeScreen = Utils.isLargeScreen(LocalContext.current)

    var name = remember {
        mutableStateOf("")
    }
    var isLoginButtonCompleted = remember {
        mutableStateOf(false)
    }
    var isNameSubmitButtonEnable = remember {
        mutableStateOf(false)
    }
    // This is null when hwMainViewModel is null, and then a button press builds no request.
    val connectedProfileResponse = hwMainViewModel?.getConnectedProfile()?.collectAsState()
    val context = LocalContext.current

    // The Unit key starts one collection when the screen enters composition, and that collection
    // lasts until the screen leaves it. collectLatest drops the handling of an older result as
    // soon as a newer one arrives.
    LaunchedEffect(key1 = Unit) {
        launch {
            onboardViewModel?.let { viewModel ->
                viewModel.editProfileFlow.collectLatest { dataWrapper ->
                    when (dataWrapper?.status) {
                        DataWrapper.Status.SUCCESS -> {
                            ProgressDialogHelper.hideLoader(context)
                            viewModel.isSubmitting = false
                            // Falls back to an empty first name when any step of the response
                            // chain is null.
                            UserSession.setFirstName(dataWrapper.data?.newProfileResponse?.profileDetails?.first_name ?: "")
                            // create Class room membership using className, and
                            // navigate to ClassRoom
                            val hwClassId = persistenceManager.getString2("hw_class_id")
                            // If a class id is stored, the user joins that class before
                            // navigating; if not, navigation happens at once.
                            if (hwClassId.isNotEmpty()) {
                                // When hwMainViewModel is null, a successful edit hides the loader
                                // but never navigates.
                                if (hwMainViewModel != null) {
                                    val master_id = persistenceManager.getString2("key_master_id")
                                    // Reads the field's value at the moment the result arrives. An
                                    // empty name is sent as "Student".
                                    val catalog = name.value
                                    val joinClassRoomRequest = JoinClassRoomRequest(
                                        firstName = catalog.ifEmpty {  "Student" },
                                        accountId = master_id,
                                        classId = hwClassId
                                    )
                                    // Navigation is passed in as the callback, so it happens only
                                    // if joinClassRoom invokes it.
                                    hwMainViewModel.joinClassRoom(joinClassRoomRequest) {
                                        navigateToClassRoom(navController)
                                    }
                                }
                            } else {
                                navigateToClassRoom(navController)
                            }
                        }
                        // An error only hides the loader, so the screen stays put with the name
                        // still in place for another try.
                        DataWrapper.Status.ERROR -> {
                            ProgressDialogHelper.hideLoader(context)
                        }
                        DataWrapper.Status.LOADING -> {
                            ProgressDialogHelper.showLoader(context)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
    ) {
        // There are five references, one for each child placed in this layout.
        val (title,heading, text1,text2,startNow) = createRefs()
        HwHeadingText(
            stringResource(id = R.string.hw_set_pwd_personal_detail),
            Modifier.constrainAs(title){
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        HwDescriptionText(
            stringResource(id = R.string.Please_enter_your_full_name_to_proceed),
            Modifier
                .padding(top = 10.dp)
                .constrainAs(heading) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // The label is placed 240.dp below the parent's top, not linked to the description text,
        // so its position does not depend on the height of the text above it.
        HwLabelText(
            stringResource(id = R.string.full_name),
            Modifier
                .padding(top = 240.dp)
                .constrainAs(text1) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )

        // The field sits under the label. Typing "A" enables the button and deleting it disables
        // it again; a name made only of spaces still enables it.
        BorderedCustomTextField(
            Modifier
                .width(if (isLargeScreen) 400.dp else 376.dp)
                .padding(horizontal = 16.dp)
                .constrainAs(text2) {
                    top.linkTo(text1.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            false,
            onTextChanged = {
                isNameSubmitButtonEnable.value = it.isNotEmpty()
                name.value = it
            },
            text = name.value
            )
        // Builds the request from the typed name plus the primary goal, primary exam and picture
        // of the connected profile. Last name and the secondary fields are sent as empty strings.
        HwButton(onClicked = {
            val finalProfileDetails = connectedProfileResponse?.value?.data?.connectedProfileResponse
            if (finalProfileDetails != null) {
                val newEditProfileRequest = NewEditProfileRequest(
                    first_name = name.value,
                    last_name = "",
                    primary_goal = finalProfileDetails.profileDetails?.primary_goal ?: "",
                    primary_exam = finalProfileDetails.profileDetails?.primary_exam ?: "",
                    secondary_goal = "",
                    secondary_exam = "",
                    profile_pic = finalProfileDetails.profileDetails?.profile_pic,
                    meta = Meta(),
                )
                // The result is not returned here; it arrives through editProfileFlow, which the
                // effect above collects.
                onboardViewModel?.newEditProfile(newEditProfileRequest)
            }
        },
            isNameSubmitButtonEnable.value,
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                .constrainAs(startNow) {
                    // The button is anchored to the parent's bottom and lifted 100.dp by its
                    // padding.
                    bottom.linkTo(parent.bottom)
                },
            stringResource(id = R.string.save))
    }
}

/**
 * inclusive = true pops "SetProfileDetails" and every entry above it when that route is in the
 * back stack, so pressing back from the class room does not return to onboarding.
 */
fun navigateToClassRoom(navController: NavHostController) {
    navController.navigate("ClassRoomScreen", navOptions {
        popUpTo("SetProfileDetails") {
            inclusive = true
        }
    })
}
