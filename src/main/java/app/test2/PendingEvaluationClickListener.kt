/*
 * Handles a click on a TestCustomScreenDialog button. In mode 0, a dialog tagged as the pending
 * evaluation dialog reports that tag as an event and stays open, and any other dialog is
 * dismissed. Every other mode only dismisses.
 */
package app.test2

import android.view.View

class PendingEvaluationClickListener(private val dialog: TestCustomScreenDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (dialog.dialogTag == "test_pending_evaluation_dialog") {
                    dialog.resultCallback?.trackEvent("test_pending_evaluation_dialog")
                } else {
                    dialog.dismissDialog()
                }
            }
            else -> {
                dialog.dismissDialog()
            }
        }
    }
}
