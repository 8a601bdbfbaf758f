/*
 * Handles one forgot-password result according to its status. Loading shows the shared loader
 * dialog and error only dismisses it. Success dismisses the dialog and then leaves the
 * forgot-password flow with two navigation calls. A null result or any other status is ignored.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import app.dialog.LoaderDialog
import androidx.navigation.NavController

internal suspend fun handleForgotPasswordResult(
    result: DataWrapper<*>?,
    context: Context,
    navigation: NavController,
) = when (result?.status) {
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
        // The popBackStack call works on whatever back stack remains after navigateUp. Because
        // inclusive is true, it removes entries up to and including the forgotPasswordScreen
        // route. If that route is no longer on the stack, it does nothing.
        navigation.navigateUp()
        // This runs after navigation.navigateUp(), and only on SUCCESS.
        navigation.popBackStack("forgotPasswordScreen", true)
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
