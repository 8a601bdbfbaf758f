/*
 * Closes a TestCustomScreenDialog on click. In mode 0 it also reports a close event through the
 * dialog's result callback, when one is set; every other mode only dismisses.
 */
package app.test2

import android.view.View

class DialogCloseClickListener(private val dialog: TestCustomScreenDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismissDialog()
                dialog.resultCallback?.trackEvent("test_internet_close")
            }
            else -> {
                dialog.dismissDialog()
            }
        }
    }

}
