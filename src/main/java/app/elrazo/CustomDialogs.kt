/*
 * Inflates a layout, sets it as the view of a caller-supplied AlertDialog.Builder, creates the
 * dialog and sets its outside-touch cancelling; the two strings only label null-check failures.
 */
package app.elrazo

import android.app.AlertDialog
import android.app.AlertDialog.Builder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Intrinsics

object CustomDialogs {
  @JvmStatic
  fun inflateDialog(
      activity: FragmentActivity,
      layoutId: Int,
      idView: ViewGroup?,
      viewName: String,
      builder: Builder,
      canceledOnTouchOutside: Boolean,
      dialogName: String
  ): AlertDialog {

    // A non-null idView receives the inflated layout and is itself returned as the dialog view.
    val dialogView: View = LayoutInflater.from(activity).inflate(layoutId, idView)
    Intrinsics.checkNotNullExpressionValue(dialogView, viewName)
    builder.setView(dialogView)
    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    Intrinsics.checkNotNullExpressionValue(dialog, dialogName)

    return dialog
  }
}
