/*
 * Sets up the share bottom sheet each time it is shown. It finds the material bottom sheet
 * container, gives it a transparent background, stores its BottomSheetBehavior on the host, and
 * opens it fully expanded.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val host: ShareBottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws unless this listener is attached to a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet: FrameLayout? =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.setBackgroundResource(com.zalnonia.homework.R.color.fully_transparent)
        host.behavior = BottomSheetBehavior.from(bottomSheet!!)
        host.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, the sheet goes straight from expanded to hidden instead of stopping
        // half open.
        host.behavior?.skipCollapsed = true
        host.behavior?.isDraggable = true
        host.behavior?.isHideable = true
    }
}
