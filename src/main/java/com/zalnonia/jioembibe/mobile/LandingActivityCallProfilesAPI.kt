package com.zalnonia.jioembibe.mobile

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse

/**
 * What LandingActivity.callProfilesAPI does with the profiles' answer. On success the account's
 * profiles and the current one's exam are stored and the main shell opens. On error the fetch is
 * left pending for the next connection (onNetworkConnectionChanged) and the onboarding screens open.
 */
fun handleCallProfileApiResponse(
    activity: LandingActivity,
    result: DataWrapper<ConnectedProfileResponse>,
    isSuccess: Boolean = true
) = with(activity) {
    if (isSuccess) {
        whoLearningViewmodel.handleConnectedProfileResponseIfUserLoggedIn(
            result.data,
            { exam, linkedProfile -> goalsExamViewmodel.saveTelnoLio(exam, linkedProfile) },
        ) {
            navController = navigateToDestination(getFragmentIdForScreen("main"))
            hideWindowBackground()
        }
    } else {
        loginPending = true
        navController = navigateToDestination(getFragmentIdForScreen("on_board"))
        hideWindowBackground()
    }
}
