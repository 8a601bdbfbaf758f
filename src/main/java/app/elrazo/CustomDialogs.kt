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
      R: Int,
      idView: ViewGroup?,
      AlertDialog: String,
      alertDialog: Builder,
      dialog: Boolean,
      AlertDialog2: String
  ): AlertDialog {

    // With a non-null idView, the layout is attached to idView and idView itself becomes the
    // dialog view.
    val dialogView: View = LayoutInflater.from(activity).inflate(R, idView)
    Intrinsics.checkNotNullExpressionValue(dialogView, AlertDialog)
    // This must come before create(), which copies the builder's state into the dialog.
    alertDialog.setView(dialogView)
    val d = alertDialog.create()
    d.setCanceledOnTouchOutside(dialog)
    Intrinsics.checkNotNullExpressionValue(d, AlertDialog2)

    return d
  }
}
