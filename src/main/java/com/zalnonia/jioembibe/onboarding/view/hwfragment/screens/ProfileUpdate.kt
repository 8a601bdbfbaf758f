/*
 * Turns each status from the edit-profile flow into UI side effects on the shared LoaderDialog and
 * UserSession singletons. LOADING opens the loader. SUCCESS and ERROR both close it, but only
 * SUCCESS also toasts, writes the session name and refetches profiles.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import android.util.Log
import app.dialog.LoaderDialog
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * Collects edit-profile results: toggles the loader and, on success,
 * stores the new first name and reloads the connected profiles.
 */
suspend fun awaitProfileUpdate(
    profileViewModel: HomeWorkOnboardViewModel?,
    name: String,
    context: Context,
    viewModel: HwMainViewModel?,
) {
    // A null profileViewModel or flow makes the function return at once; otherwise collect
    // suspends until the flow completes or the coroutine is cancelled.
    profileViewModel?.editProfileFlow
        ?.collect {
            // A null emission or any status not listed reaches the empty else branch and is
            // ignored.
            when(it?.status) {
                DataWrapper.Status.SUCCESS -> {
                    try {
                        // Dismiss runs only for a showing dialog; the catch covers dismiss
                        // throwing IllegalArgumentException, so the toast and session updates
                        // still run.
                        if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }
                    // The toast shows the name argument passed in, not the name returned by the
                    // server.
                    Utils.helper.showToast(name, context)
                    // Any null along data, response, details or first_name stores an empty string
                    // instead of null.
                    UserSession.instance.firstName =
                        (it?.data as NewEditProfileResponse?)?.newProfileResponse?.profileDetails?.first_name
                            ?: ""
                    // The selected-user name gets the same first_name value as the session's own
                    // first name.
                    UserSession.instance.homeWorkSelectedUserName =
                        (it?.data as NewEditProfileResponse?)?.newProfileResponse?.profileDetails?.first_name
                            ?: ""
                    // Profiles are refetched only after both session fields are written; a null
                    // viewModel skips the refetch.
                    viewModel?.getConnectedProfiles()
                }
                DataWrapper.Status.ERROR -> {
                    try {
                        // ERROR shows no message and only closes the loader and clears the shared
                        // reference.
                        if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }
                }
                DataWrapper.Status.LOADING -> {
                    LoaderDialog.show(context)
                }
                else -> {}
            }
        }
}
