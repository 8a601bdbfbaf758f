/*
 * When the dialog appears, stores the sheet's BottomSheetBehavior on the
 * AddAccountDetailsBottomSheet. It opens the sheet fully expanded, skips the collapsed state when
 * dismissed, and keeps it draggable and hideable.
 */
package app.achieve.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.zalnonia.homework.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialogFragment: AddAccountDetailsBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val dialog = dialog as BottomSheetDialog

        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // The shown dialog must be a BottomSheetDialog that contains a design_bottom_sheet view,
        // because the cast and the !! throw otherwise.
        dialogFragment.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        dialogFragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogFragment.bottomSheetBehavior.skipCollapsed = true
        dialogFragment.bottomSheetBehavior.isDraggable = true
        dialogFragment.bottomSheetBehavior.isHideable = true
    }
}
