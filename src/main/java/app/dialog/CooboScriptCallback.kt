/*
 * Handles the result of a JavaScript readiness check in CooboActivity. A true result closes the
 * shared loader dialog, marks the player ready, switches to sensor landscape, swaps the footer for
 * the frame, and loads the tour at the content's anchor if one is set. Any other result calls
 * activity.onPlayerReady.
 */
package app.dialog

import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import logging.Logger
import com.zalnonia.jioembibe.stylekit.view.CooboActivity

class CooboScriptCallback(private val activity: CooboActivity) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Logger.log("JS:isReady" + value)
        // Only the text true, in any letter case, counts as ready; null or any other text goes to
        // the else branch.
        if (value.toBoolean()) {
            try {
                if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                    LoaderDialog.dialog?.dismiss()
                }
                // The static dialog reference is cleared whether or not the dialog was showing.
                LoaderDialog.dialog = null
            } catch (e: IllegalArgumentException) {
                Log.e("Exception", e.localizedMessage)
            }
            activity.isPlayerReady = value.toBoolean()
            if (activity.isPlayerReady) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity.binding?.footer?.visibility = View.GONE
                activity.binding?.frame?.visibility = View.VISIBLE
                val anchor = activity.content.cdn_with_anchor
                if (anchor != null) activity.loadTourUrl(anchor)
            }
        } else activity.onPlayerReady()
    }
}
