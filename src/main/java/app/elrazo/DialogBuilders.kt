/*
 * Builds an AlertDialog.Builder on activity after requiring the other two activity arguments to be
 * non-null; each paired string names its parameter in the failure.
 */
package app.elrazo

import android.app.AlertDialog.Builder

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Intrinsics

object DialogBuilders {
  @JvmStatic
  fun createAlertBuilder(
      alertDialog: FragmentActivity?,
      AlertDialog: String,
      dialog2: FragmentActivity?,
      AlertDialog2: String,
      activity: FragmentActivity
  ): Builder {
    Intrinsics.checkNotNullParameter(alertDialog, AlertDialog)
    Intrinsics.checkNotNullParameter(dialog2, AlertDialog2)
    return Builder(activity)
  }
}
