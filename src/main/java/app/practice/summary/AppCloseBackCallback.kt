/*
 * Consumes back presses from the start, since it is created enabled, and shows the app-close
 * dialog on the fragment's child fragment manager with the given listener. Any exception is
 * swallowed, so the press stays handled without a dialog.
 */
package app.practice.summary

import androidx.activity.OnBackPressedCallback
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.webbridge.DialogActionListener

class AppCloseBackCallback(
    val fragment: PracticeFragment,
    val closeDialogListener: DialogActionListener
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        try {
            val frag = fragment.childFragmentManager
            Utils.showDialog("app_close_dialog", "", frag, closeDialogListener, "")
        } catch (e: Exception) {
            return
        }
    }
}
