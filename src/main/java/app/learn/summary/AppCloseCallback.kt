/*
 * Intercepts back presses for the learn fragment and shows the app close dialog in place of the
 * default back action.
 */
package app.learn.summary

import androidx.activity.OnBackPressedCallback
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.stylekit.util.Utils

internal class AppCloseCallback(
    private val fragment: LearnFragment,
    private val dialogListener: DialogActionListener
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        try {
            // Any exception while showing the dialog is swallowed, so a failed show leaves that
            // back press with no effect.
            Utils.showDialog(
                "app_close_dialog",
                fragment.childFragmentManager,
                dialogListener
            )
        } catch (ignored: Exception) {
        }
    }
}
