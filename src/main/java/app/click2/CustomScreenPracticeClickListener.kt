/*
 * Maps a fixed action code to a string event sent to the dialog's event listener on click,
 * dismissing the dialog for codes 0, 2 and 4 and for any other code outside 0 to 4.
 */
package app.click2

import android.view.View
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog

class CustomScreenPracticeClickListener(private val dialog: CustomScreenDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("close")
            }
            1 -> {
                // Code 1 sends the same "close" event as code 0 but leaves the dialog showing, so
                // closing it is left to the listener.
                dialog.eventListener?.onAction("close")
            }
            2 -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("close_video")
            }
            3 -> {
                dialog.eventListener?.onAction("practiceHome")
            }
            4 -> {
                // The event is sent before dismissal here, the reverse of codes 0 and 2.
                dialog.eventListener?.onAction("show_zalnonia_experience")
                dialog.dismissDialog()
            }
            else -> {
                dialog.dismissDialog()
                dialog.eventListener?.onAction("close")
            }
        }
    }
}
