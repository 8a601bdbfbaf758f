/*
 * Handles one edit-profile result according to its status. Loading shows the shared loader dialog
 * and error dismisses it. Success dismisses the dialog, clears the view model's OTP flag, stores
 * the returned first name in the user session and navigates to the summary screen. A null result
 * or any other status does nothing. The dialog is one shared field, so the show and dismiss steps
 * pair up across the results that arrive one after another from the same flow.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import app.dialog.LoaderDialog
import androidx.core.os.bundleOf
import app.notifications.UserSession

internal suspend fun handleEditProfileResult(
    result: DataWrapper<*>?,
    vm: HomeWorkOnboardViewModel,
    fragment: HomeWorkOnboardFragment,
    context: Context,
) = when (result?.status) {
    Status.SUCCESS -> {
        // Dismiss the loader dialog if it is showing
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing ?: false) {
                    LoaderDialog.dialog?.dismiss()
                }
            }
            // This line is skipped when dismiss throws, so a failed dismiss leaves the dialog
            // reference set.
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
        vm.otpFlowActive = false
        val response = result?.data as NewEditProfileResponse?
        val name = response?.newProfileResponse?.profileDetails?.first_name ?: ""
        UserSession.homeWorkSelectedUserName = name
        fragment.navigateTo("homework_login_to_summary", bundleOf())
    }

    Status.LOADING -> {
        LoaderDialog.show(context)
    }

    Status.ERROR -> {
        // Dismiss the loader dialog if it is showing
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing ?: false) {
                    LoaderDialog.dialog?.dismiss()
                }
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

    else -> {}
}
