/*
 * Handles button actions from a practice screen dialog. On retry it closes
 * Utils.customScreenDialog only when activity.resolveModule() returns true, and leaves it open
 * otherwise. Close, and any other type, do nothing.
 */
package app.practice.summary

import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils

class PracticeBridgeCallback(val activity: PracticeActivity) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "retry" -> {

                if (activity.resolveModule()) {
                    Utils.customScreenDialog?.dismissDialog()
                }
            }
            "close" -> {

            }
        }
    }
}
