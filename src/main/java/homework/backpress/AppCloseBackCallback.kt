/*
 * Shows a dialog keyed "app_close_dialog" on the fragment's child fragment manager every time back
 * is pressed. Because the callback is created enabled, it takes over the back press from the
 * default handling, so the fragment is not popped and the activity is not finished here. Any
 * result of the dialog goes to the listener passed in.
 */
package homework.backpress

import androidx.activity.OnBackPressedCallback
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.stylekit.util.Utils

class AppCloseBackCallback(
    private val fragment: HwMainFragment,
    private val listener: DialogActionListener
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Any exception raised while showing the dialog is dropped, so a back press never crashes
        // the screen. In that case nothing is shown and back does nothing.
        try {
            Utils.showDialog(
                "app_close_dialog",
                "",
                fragment.childFragmentManager,
                listener,
                ""
            )
        } catch (e: Exception) {
            // failures while showing the dialog are ignored
        }
    }

}
