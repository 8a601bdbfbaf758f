/*
 * Handles actions from the test summary dialog. "retry" dismisses the shared custom screen dialog
 * and "close" goes back, but each happens only while the fragment reports a network connection.
 * Any other type does nothing.
 */
package com.zalnonia.jioembibe.test.view

import com.zalnonia.jioembibe.stylekit.util.Utils
import app.webbridge.DialogActionListener

class TestSummaryDialogActionListener(private val fragment: TestSummaryFragment) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        if (type == "retry" && fragment.isNetworkConnected) {
            Utils.customScreenDialog?.dismissDialog()
        } else if (type == "close") {
            if (fragment.isNetworkConnected) {
                fragment.handleBack()
            }
        }
    }
}
