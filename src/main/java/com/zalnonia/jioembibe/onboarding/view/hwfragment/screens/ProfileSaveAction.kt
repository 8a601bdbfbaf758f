package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.ui.focus.FocusManager
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import androidx.compose.runtime.MutableState
import app.notifications.UserSession

/**
 * Save action. Looks up the current user's linked profile, builds a
 * [NewEditProfileRequest] from it, the entered name, the stored goal and exam
 * codes and the avatar URL, and passes it to
 * [HomeWorkOnboardViewModel.newEditProfile].
 */
class ProfileSaveAction(
    private val loader: FocusManager,
    private val response: DataWrapper<ConnectedProfileResponse>?,
    private val viewModel: HomeWorkOnboardViewModel?,
    private val nameState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        loader.clearFocus(false)
        var userProfile: NewLinkedProfile? = null
        if (response != null) {
            // Ids are compared as strings with the session user id. Without a response,
            // userProfile stays null and the profile fields fall back to null, empty or false.
            val matchingProfiles = response.data?.connectedProfileResponse?.list?.filter {
                it.id.toString() == UserSession.getUserId()
            }
            // Takes the first match, or null when the list holds no profile for the current user.
            userProfile = matchingProfiles?.firstOrNull()
        }
        val name = nameState.value
        val last_name = userProfile?.profileDetails?.last_name
        // The goal and exam codes come from stored values, while the secondary goal and exam keep
        // the profile's values.
        val home_Work_goal = LocaleHelper.getStoredValue(UserSession.homeWorkGoalCode, "home_Work_goal_code")
        val home_Work_exam = LocaleHelper.getStoredValue(UserSession.homeWorkExamCode, "home_Work_exam_code")
        val secondary_goal = userProfile?.profileDetails?.secondary_goal ?: ""
        val secondary_exam = userProfile?.profileDetails?.secondary_exam ?: ""
        val avatarUrl = AvatarHelper.lastAvatarUrl
        // A missing profile or meta sends onboarded as false.
        val onboarded = userProfile?.profileDetails?.meta?.onboarded ?: false
        val meta = Meta(onboarded)
        val request = NewEditProfileRequest(name, last_name, home_Work_goal, home_Work_exam, secondary_goal, secondary_exam, avatarUrl, meta)
        // With no view model, the request is built but never sent.
        viewModel?.newEditProfile(request)
    }
}
