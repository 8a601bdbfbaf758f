/*
 * Handles one reset-password result according to its status. Loading shows the shared loader
 * dialog and error dismisses it. Success dismisses the dialog, shows the response message as a
 * toast and returns to the sign-in screen. A null result or any other status is ignored.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.dialog.LoaderDialog
import androidx.navigation.NavController

internal suspend fun handleResetPasswordResult(
    result: DataWrapper<*>?,
    context: Context,
    navigation: NavController,
) {
    when (result?.status) {
        Status.LOADING -> LoaderDialog.show(context)
        Status.SUCCESS -> {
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
            // Null data, or a response without a message, falls back to an empty string before the
            // toast is shown.
            Utils.showToast((result?.data as ResetPasswordResponse?)?.message ?: "", context)
            // Because inclusive is false, only the entries above SignInScreen are popped, and
            // SignInScreen stays on top.
            navigation.popBackStack("SignInScreen", false)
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
}
