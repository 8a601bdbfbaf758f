/*
 * Takes over back presses as soon as it is created and shows the "app_close_dialog" dialog in the
 * test fragment's child fragment manager, passing it the given listener. Any exception raised
 * while showing the dialog is swallowed.
 */
package app.test.listeners

import androidx.activity.OnBackPressedCallback
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFragment

class FeedbackBackPressCallback(
    private val fragment: TestFragment,
    private val dialogCallback: DialogActionListener
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        try {
            Utils.showDialog(
                "app_close_dialog",
                fragment.childFragmentManager,
                dialogCallback
            )
        } catch (e: Exception) {
        }
    }
}
