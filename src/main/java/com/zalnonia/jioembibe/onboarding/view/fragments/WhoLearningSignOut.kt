/*
 * Sign-out helpers written as extensions on WhoLearningFragment. clearSignOutState wipes stored
 * preferences except the device id, sets the initial_video flag, and clears the cached boxes and
 * the user session. navigateToLauncher turns off read-only mode and opens the launcher with an
 * IsFromSignout flag.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.test_migrated.application.App
import app.notifications.UserSession

fun WhoLearningFragment.clearSignOutState() {
    persistenceManager.clearPreservingDeviceId()
    // Written after the clear, so the flag survives it.
    persistenceManager.putBoolean2("initial_video", true)
    App.clearAllBoxes()
    DataRepo().clearBox()
    UserSession.clearSession()
}

fun WhoLearningFragment.navigateToLauncher() {
    AppConstants.isReadOnly = false
    val bundle = Bundle().apply {
        putBoolean("IsFromSignout", true)
    }
    val controller = findNavController()
    // Navigates only when the current destination has this action.
    controller.currentDestination?.getAction(R.id.action_nav_who_learning_to_launcher_fragment)
        ?.let {
            controller
                .navigate(R.id.action_nav_who_learning_to_launcher_fragment, bundle, null)
        }
}
